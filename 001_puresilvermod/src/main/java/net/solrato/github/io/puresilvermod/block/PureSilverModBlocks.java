/*
 * Declares the three plain blocks of puresilvermod in a deferred block register and gives each a
 * block item of the same name in the item register. The register only records suppliers here, and
 * the blocks and items are built after register attaches it to the mod event bus.
 */
package net.solrato.github.io.puresilvermod.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.*;
import net.solrato.github.io.puresilvermod.item.PureSilverModItems;

public class PureSilverModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "puresilvermod");

    public static final RegistryObject<Block>
            SILVER_BLOCK = registerBlock("silver_block"),
            SILVER_ORE = registerBlock("silver_ore"),
            RAW_SILVER_BLOCK = registerBlock("raw_silver_block");

    private static RegistryObject<Block> registerBlock(String name) {
        RegistryObject<Block> block = BLOCKS.register(name, () -> new Block(Block.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("puresilvermod", name)))));
        // block.get() runs inside the item factory, only when the item register builds this item,
        // not while this class loads.
        PureSilverModItems.registerItem(name, properties -> new BlockItem(block.get(), properties));
        return block;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
