/*
 * Names a block tag and an item tag in the puresilvermod namespace; a key only names its tag, and
 * the blocks or items in it are read from data files at tags/block/incorrect_for_silver_tool and
 * tags/item/silver_repairs.
 */
package net.solrato.github.io.puresilvermod.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        public static final TagKey<Block> INCORRECT_FOR_SILVER_TOOL = TagKey.create(Registries.BLOCK,
                ResourceLocation.fromNamespaceAndPath("puresilvermod", "incorrect_for_silver_tool"));
    }

    public static class Items {
        public static final TagKey<Item> SILVER_REPAIRS = TagKey.create(Registries.ITEM,
                ResourceLocation.fromNamespaceAndPath("puresilvermod", "silver_repairs"));
    }
}
