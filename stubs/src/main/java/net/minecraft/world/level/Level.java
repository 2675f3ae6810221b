// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
  public final boolean isClientSide;
  public final List<ItemStack> droppedItems = new ArrayList<>();
  private final Map<BlockPos, BlockState> states = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
  public BlockState getBlockState(BlockPos pos) { return states.get(pos); }
  public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
  /**
   * Empty here, while Minecraft's Level plays the sound.
   */
  public void playSound(Player player, BlockPos pos, ResourceLocation sound, SoundSource source, float volume, float pitch) {}
  /**
   * Ignores the flags, so neighbours get no updates and clients no sync, unlike Minecraft.
   */
  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    BlockState old = states.put(pos, state);
    if (state.equals(old)) return false;
    if (old != null) old.onRemove(this, pos, state, false);
    BlockEntity entity = blockEntities.get(pos);
    if (entity != null && old.getBlock() == state.getBlock()) {
      entity.setBlockState(state);
    } else {
      if (entity != null) blockEntities.remove(pos).setRemoved();
      if (state.getBlock() instanceof BaseEntityBlock block) {
        entity = block.newBlockEntity(pos, state);
        entity.setLevel(this);
        blockEntities.put(pos, entity);
        entity.onLoad();
      }
    }
    return true;
  }
  public void tickBlockEntities() { Map.copyOf(blockEntities).forEach(this::tick); }
  private <T extends BlockEntity> void tick(BlockPos pos, T entity) {
    BlockState state = states.get(pos);
    BlockEntityTicker<T> ticker = ((BaseEntityBlock) state.getBlock()).getTicker(this, state, (BlockEntityType<T>) entity.getType());
    if (ticker != null) ticker.tick(this, pos, state, entity);
  }
}
