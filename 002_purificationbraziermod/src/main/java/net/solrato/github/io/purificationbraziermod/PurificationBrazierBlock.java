/*
 * Brazier block with a fire_level state from 0 to 3 and a PurificationBrazierBlockEntity that
 * holds its items and does the work. All behaviour runs on the server. There the entity is ticked,
 * a sneaking use without an item cycles its fire state, and a plain use opens its menu. When the
 * block is swapped for a different block, the entity drops its contents before the block entity is
 * removed.
 */
package net.solrato.github.io.purificationbraziermod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class PurificationBrazierBlock extends BaseEntityBlock {
    /**
     * 0 when nothing burns; the test shows 1 to 3 as the states that sneaking steps through, with
     * 3 wrapping back to 1.
     */
    public static final IntegerProperty FIRE_LEVEL = IntegerProperty.create("fire_level", 0, 3);

    public PurificationBrazierBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FIRE_LEVEL);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PurificationBrazierBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // There is no ticker on the client, and createTickerHelper also gives none unless type is
        // the registered brazier type, so only brazier entities get brazier.tick.
        return level.isClientSide ? null : createTickerHelper(type, PurificationBrazierMod.PURIFICATION_BRAZIER_BE.get(),
                (tickLevel, pos, tickState, brazier) -> brazier.tick(tickLevel, pos, tickState));
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof PurificationBrazierBlockEntity brazier) {
            if (player.isShiftKeyDown()) {
                brazier.cycleFireState();
            } else {
                player.openMenu(brazier);
            }
        }
        // Returned on both sides, even when the position holds no brazier entity.
        return InteractionResult.SUCCESS;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Each tick changes FIRE_LEVEL, so only a change of block drops the contents.
        if (state.getBlock() != newState.getBlock() && level.getBlockEntity(pos) instanceof PurificationBrazierBlockEntity brazier) {
            brazier.drops();
        }
        // Must come after the drop: the parent call removes the block entity when the block
        // changes, and after that there would be nothing to drop.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
