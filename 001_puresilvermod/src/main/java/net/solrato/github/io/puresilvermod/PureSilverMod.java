/*
 * Sets up the puresilvermod mod: when the loader constructs it, the constructor hands the mod
 * event bus to the block, item and creative tab registers, so their entries are created at
 * registration time.
 */
package net.solrato.github.io.puresilvermod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.solrato.github.io.puresilvermod.block.PureSilverModBlocks;
import net.solrato.github.io.puresilvermod.item.*;

@Mod("puresilvermod")
public class PureSilverMod {
    public PureSilverMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        PureSilverModBlocks.register(modEventBus);
        PureSilverModItems.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
    }
}
