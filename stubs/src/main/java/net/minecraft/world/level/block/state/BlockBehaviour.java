// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
  protected BlockBehaviour(Properties properties) { Objects.requireNonNull(properties.id, "Block id not set"); }
  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
  protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {}
  public static class Properties {
    private ResourceKey<Block> id;
    public static Properties of() { return new Properties(); }
    public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
  }
}
