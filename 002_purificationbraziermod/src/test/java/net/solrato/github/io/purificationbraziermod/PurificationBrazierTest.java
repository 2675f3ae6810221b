/*
 * Tests the brazier in a fresh Level by inserting through its item handler, using the block and
 * ticking the level. run places the block, puts 2 of an input in slot 0 and some oil in slot 1,
 * makes fireSteps sneaking uses, ticks the given number of times and returns the output slot. The
 * tests cover the output item and its Purification value at each fire state, the fire state cycle
 * and the menu, a save and load round trip, and what happens to the contents and the handler when
 * the block is replaced.
 */
package net.solrato.github.io.purificationbraziermod;

import static net.minecraft.world.item.Items.*;
import static net.solrato.github.io.purificationbraziermod.PurificationBrazierMod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.*;

class PurificationBrazierTest {
    final BlockPos pos = new BlockPos(0, 0, 0);
    final Player player = new Player();
    /**
     * level, brazier and slots are replaced by each run, and use and fireLevel act on the most
     * recent one.
     */
    Level level;
    PurificationBrazierBlockEntity brazier;
    IItemHandler slots;

    @BeforeAll
    static void load() throws Exception {
        StandInLoader.load(PurificationBrazierMod.class);
    }

    ItemStack run(Item input, int oil, int fireSteps, int ticks) {
        level = new Level(false);
        level.setBlock(pos, PURIFICATION_BRAZIER.get().defaultBlockState(), 3);
        brazier = (PurificationBrazierBlockEntity) level.getBlockEntity(pos);
        // The test uses the slots as 0 for input, 1 for sacred oil and 2 for output.
        slots = brazier.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().orElseThrow();
        slots.insertItem(0, new ItemStack(input, 2), false);
        slots.insertItem(1, new ItemStack(SACRED_OIL.get(), oil), false);
        for (int i = 0; i < fireSteps; i++) use(true);
        for (int i = 0; i < ticks; i++) level.tickBlockEntities();
        return slots.getStackInSlot(2);
    }

    void use(boolean sneaking) {
        player.setShiftKeyDown(sneaking);
        level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
    }

    int fireLevel() {
        return level.getBlockState(pos).getValue(PurificationBrazierBlock.FIRE_LEVEL);
    }

    @Test
    void purifiesAndCooksByFireState() {
        // Expected Purification for each number of sneaking uses: 0 uses give 100, 1 gives 50, 2
        // give 33.5.
        float[] purification = {100, 50, 33.5F};
        String[] cooked = {"minecraft:cooked_", "purificationbraziermod:overcooked_", "purificationbraziermod:burnt_"};
        for (int fire = 0; fire < 3; fire++) {
            for (var recipe : List.of(List.of(BONE_MEAL, PURIFIED_BONE_POWDER.get()), List.of(BONE, PURIFIED_MARROW.get()),
                    List.of(ROTTEN_FLESH, PURIFIED_FLESH.get()))) {
                // With two inputs, two oil and 210 ticks, the output slot is expected to hold the
                // purified item.
                ItemStack result = run(recipe.get(0), 2, fire, 210);
                assertSame(recipe.get(1), result.getItem());
                assertEquals(purification[fire], result.get(DataComponents.CUSTOM_DATA).tag().getFloat("Purification"));
            }
            for (Item raw : List.of(BEEF, PORKCHOP, CHICKEN, MUTTON, RABBIT, COD, SALMON))
                assertEquals(cooked[fire] + raw.toString().substring(10), run(raw, 2, fire, 210).getItem().toString());
        }
    }

    @Test
    void sneakingCyclesTheFireStateOfBurningOilOtherwiseTheFurnaceMenuOpens() {
        // With one oil, slot 1 is empty after 200 ticks but the fire still burns at state uses % 3
        // + 1: 0 uses give 1, 2 give 3, and 3 wrap back to 1.
        for (int uses = 0; uses < 4; uses++) {
            run(BONE, 1, uses, 200);
            assertEquals(List.of(true, uses % 3 + 1), List.of(slots.getStackInSlot(1).isEmpty(), fireLevel()));
        }
        // One tick more, 201, and the oil is spent: slot 2 stays empty and the state is back to 0.
        assertTrue(run(BONE, 1, 0, 201).isEmpty());
        assertEquals(0, fireLevel());
        // A use without sneaking opens a FurnaceMenu on the brazier's container, whose slot 0
        // still holds the bone, with 4 data values.
        use(false);
        var menu = (FurnaceMenu) player.containerMenu;
        assertSame(BONE, menu.container.getItem(0).getItem());
        assertEquals(4, menu.data.getCount());
    }

    @Test
    void saveThenLoadKeepsEverything() {
        // The entity is saved after 150 ticks with three oil put in, so the tag is taken partway
        // through a run.
        run(BONE_MEAL, 3, 1, 150);
        CompoundTag saved = new CompoundTag(), again = new CompoundTag();
        brazier.saveAdditional(saved, null);
        // The copy is built with a null state. Equal tags from the two saves are the whole check,
        // so anything loadAdditional drops or changes shows up as a difference.
        var loaded = new PurificationBrazierBlockEntity(pos, null);
        loaded.loadAdditional(saved, null);
        loaded.saveAdditional(again, null);
        assertEquals(saved, again);
    }

    @Test
    void replacingTheBlockDropsItsContentsAndEndsItsItemHandler() {
        // 2 bones and 2 oil go in, and 3 items are expected to drop because one oil is taken to
        // feed the fire within the 3 ticks.
        run(BONE, 2, 0, 3);
        // Fetched before the replacement so that the same handle can be checked afterwards.
        var capability = brazier.getCapability(ForgeCapabilities.ITEM_HANDLER, null);
        assertTrue(level.droppedItems.isEmpty());
        // A different block, not a new FIRE_LEVEL on the brazier, is what makes onRemove drop the
        // contents.
        level.setBlock(pos, new Block(Block.Properties.of().setId(ResourceKey.create(Registries.BLOCK,
                ResourceLocation.withDefaultNamespace("stone")))).defaultBlockState(), 3);
        assertEquals(3, level.droppedItems.stream().mapToInt(ItemStack::getCount).sum());
        // The handle no longer resolves once the block entity is removed.
        assertTrue(capability.resolve().isEmpty());
    }
}
