package net.solrato.github.io.puresilvermod.item;

import net.minecraft.world.item.ToolMaterial;
import net.solrato.github.io.puresilvermod.util.ModTags;

public class ModToolTiers {
    /**
     * Blocks in the incorrect tag drop nothing when mined. Any item in the repair tag can mend the
     * tool at an anvil.
     */
    public static final ToolMaterial SILVER = new ToolMaterial(
            ModTags.Blocks.INCORRECT_FOR_SILVER_TOOL, // blocks this tool can't mine
            32,                                       // durability
            6.0f,                                     // mining speed
            1.0f,                                     // attack damage bonus
            20,                                       // enchantability
            ModTags.Items.SILVER_REPAIRS              // repair items tag
    );
}
