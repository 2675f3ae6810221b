// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public record BlockState(Block block, Map<IntegerProperty, Integer> values) {
  public Block getBlock() { return block; }
  public int getValue(IntegerProperty property) { return values.get(property); }
  /**
   * Accepts any property and value, while Minecraft throws for a property the block lacks or a
   * value out of range.
   */
  public BlockState setValue(IntegerProperty property, int value) {
    Map<IntegerProperty, Integer> changed = new HashMap<>(values);
    changed.put(property, value);
    return new BlockState(block, changed);
  }
  public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
    return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
  }
  public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
    block.onRemove(this, level, pos, newState, movedByPiston);
  }
}
