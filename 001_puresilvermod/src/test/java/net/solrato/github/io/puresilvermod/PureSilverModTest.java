/*
 * Tests puresilvermod after loading it once together with its damage handler. The two creative
 * tabs must list their items in a fixed order, silver tools must raise the damage of a hurt event
 * against undead targets, and the silver tool material's tag files must ship as resources. hurt
 * gives a new player the item in its main hand, posts a LivingHurtEvent of 5 from that player on
 * the Forge event bus, and returns the amount the listeners left.
 */
package net.solrato.github.io.puresilvermod;

import static net.solrato.github.io.puresilvermod.item.ModCreativeModeTabs.*;
import static net.solrato.github.io.puresilvermod.item.PureSilverModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.RegistryObject;
import net.solrato.github.io.puresilvermod.events.SilverToolDamageHandler;
import net.solrato.github.io.puresilvermod.item.ModToolTiers;
import org.junit.jupiter.api.*;

class PureSilverModTest {
    @BeforeAll
    static void load() throws Exception {
        StandInLoader.load(PureSilverMod.class, SilverToolDamageHandler.class);
    }

    static String entries(RegistryObject<CreativeModeTab> tab) {
        // The tab is built first because its display list is filled only by buildContents.
        tab.get().buildContents(null);
        // Joins each item's id with a trailing space, so two entries give e.g.
        // "puresilvermod:silver puresilvermod:silver_nugget " and an empty tab gives "".
        return tab.get().getDisplayItems().stream().map(stack -> stack.getItem() + " ").reduce("", String::concat);
    }

    @Test
    void loadingFillsBothTabsInOrder() {
        // The items tab is compared without its namespace and in its own display order, which
        // differs from the declaration order in PureSilverModItems: boots come before the helmet,
        // and the nugget comes last.
        assertEquals("raw_silver silver silver_sword silver_pickaxe silver_shovel silver_axe silver_hoe silver_boots silver_helmet "
                + "silver_leggings silver_chestplate silver_horse_armor silver_nugget ", entries(SILVER_ITEMS_TAB).replace("puresilvermod:", ""));
        assertEquals("puresilvermod:silver_block puresilvermod:silver_ore puresilvermod:raw_silver_block ", entries(SILVER_BLOCKS_TAB));
        // The blocks tab must be placed after the items tab, referred to by its registry id.
        assertEquals(List.of(SILVER_ITEMS_TAB.getId()), SILVER_BLOCKS_TAB.get().tabsBefore);
    }

    static float hurt(RegistryObject<Item> held, LivingEntity target) {
        Player player = new Player();
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held.get()));
        var event = new LivingHurtEvent(target, new DamageSource(player), 5);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    @Test
    void silverWeaponsHurtMonstersAndUndeadMore() {
        // Each of the five tools turns 5 damage into 12 against a zombie, which is both a Monster
        // and tagged undead.
        for (var weapon : List.of(SILVER_SWORD, SILVER_PICKAXE, SILVER_SHOVEL, SILVER_AXE, SILVER_HOE))
            assertEquals(12, hurt(weapon, new Monster(EntityType.ZOMBIE)), 1e-4);
        // A phantom is undead but a plain LivingEntity, not a Monster, so the hoe lifts the 5 only
        // to 6 and sets the phantom on fire for 180 ticks.
        var phantom = new LivingEntity(EntityType.PHANTOM);
        assertEquals(6, hurt(SILVER_HOE, phantom));
        assertEquals(180, phantom.getRemainingFireTicks());
        // SILVER is a plain item, not a tool, so the amount stays at 5.
        assertEquals(5, hurt(SILVER, new Monster(EntityType.ZOMBIE)));
    }

    @Test
    void theSilverMaterialsTagsShipWithTheMod() {
        // The block and item tag keys of the tool material must each have a JSON file under the
        // mod's data tags folder; the paths are taken from the keys, so a renamed key is checked
        // too.
        assertNotNull(getClass().getResource("/data/puresilvermod/tags/block/" + ModToolTiers.SILVER.incorrectBlocksForDrops().location().path() + ".json"));
        assertNotNull(getClass().getResource("/data/puresilvermod/tags/item/" + ModToolTiers.SILVER.repairItems().location().path() + ".json"));
    }
}
