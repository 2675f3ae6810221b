/*
 * Defines the mod's two creative inventory tabs, one for silver items and one for silver blocks,
 * queued on a DeferredRegister that creates them only after register attaches it to an event bus.
 * Each tab is built inside a supplier, so the icons, titles and contents are resolved when the
 * registry fires, once the item and block registry objects they read exist.
 */
package net.solrato.github.io.puresilvermod.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.solrato.github.io.puresilvermod.block.PureSilverModBlocks;

public class ModCreativeModeTabs {
    /**
     * Tabs are keyed under the puresilvermod namespace, giving ids such as
     * puresilvermod:silver_items_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "puresilvermod");

    public static final RegistryObject<CreativeModeTab> SILVER_ITEMS_TAB = CREATIVE_MODE_TABS.register("silver_items_tab",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(PureSilverModItems.SILVER.get()))
                    .title(Component.translatable("creativetab.puresilvermod.silver_items"))
                    .displayItems((parameters, output) -> {
                        // The order of the accept calls is the order the entries appear in the
                        // tab, and each get() needs its item to be registered already.
                        output.accept(PureSilverModItems.RAW_SILVER.get());
                        output.accept(PureSilverModItems.SILVER.get());
                        output.accept(PureSilverModItems.SILVER_SWORD.get());
                        output.accept(PureSilverModItems.SILVER_PICKAXE.get());
                        output.accept(PureSilverModItems.SILVER_SHOVEL.get());
                        output.accept(PureSilverModItems.SILVER_AXE.get());
                        output.accept(PureSilverModItems.SILVER_HOE.get());
                        output.accept(PureSilverModItems.SILVER_BOOTS.get());
                        output.accept(PureSilverModItems.SILVER_HELMET.get());
                        output.accept(PureSilverModItems.SILVER_LEGGINGS.get());
                        output.accept(PureSilverModItems.SILVER_CHESTPLATE.get());
                        output.accept(PureSilverModItems.SILVER_HORSE_ARMOR.get());
                        output.accept(PureSilverModItems.SILVER_NUGGET.get());
                    }).build());

    /**
     * withTabsBefore takes the items tab's id, so the blocks tab is placed after it in the
     * creative menu.
     */
    public static final RegistryObject<CreativeModeTab> SILVER_BLOCKS_TAB = CREATIVE_MODE_TABS.register("silver_blocks_tab",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(PureSilverModBlocks.SILVER_BLOCK.get()))
                    .withTabsBefore(SILVER_ITEMS_TAB.getId())
                    .title(Component.translatable("creativetab.puresilvermod.silver_blocks"))
                    .displayItems((parameters, output) -> {
                        output.accept(PureSilverModBlocks.SILVER_BLOCK.get());
                        output.accept(PureSilverModBlocks.SILVER_ORE.get());
                        output.accept(PureSilverModBlocks.RAW_SILVER_BLOCK.get());
                    }).build());

    public static void register(IEventBus eventBus) {
        // This must be called with the mod event bus during mod construction, or neither tab is
        // registered and the RegistryObject lookups fail.
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
