// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
  public static final int UPDATE_ALL = 3;
  protected final StateDefinition<Block, BlockState> stateDefinition;
  public Block(Properties properties) {
    super(properties);
    StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
    createBlockStateDefinition(builder);
    stateDefinition = new StateDefinition<>(new BlockState(this, builder.lowestValues));
  }
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
  public final BlockState defaultBlockState() { return stateDefinition.any(); }
  public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
}
