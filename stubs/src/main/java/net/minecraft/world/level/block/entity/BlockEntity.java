// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public class BlockEntity {
  private final BlockEntityType<?> type;
  protected final BlockPos worldPosition;
  protected Level level;
  private BlockState blockState;
  private boolean removed;
  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; worldPosition = pos; blockState = state; }
  public BlockEntityType<?> getType() { return type; }
  public BlockState getBlockState() { return blockState; }
  public void setBlockState(BlockState state) { blockState = state; }
  public void setLevel(Level level) { this.level = level; }
  /**
   * Both setChanged forms do nothing here, while in Minecraft they mark the chunk for saving and
   * update comparators.
   */
  public void setChanged() {}
  protected static void setChanged(Level level, BlockPos pos, BlockState state) {}
  public void onLoad() {}
  public void invalidateCaps() {}
  public boolean isRemoved() { return removed; }
  public void setRemoved() { removed = true; invalidateCaps(); }
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
  public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
}
