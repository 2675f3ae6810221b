/*
 * Holds the deferred item register of puresilvermod with the plain items and tools it declares.
 * registerItem is also called by the block register to add block items, so all of the mod's items
 * land in ITEMS. Each entry is a name plus a factory, and the register runs the factory only at
 * registration time, with Properties whose id already matches the entry; the tools are therefore
 * written as lambdas over those properties.
 */
package net.solrato.github.io.puresilvermod.item;

import java.util.function.Function;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.*;

public class PureSilverModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "puresilvermod");

    /**
     * In each tool lambda the two floats after ModToolTiers.SILVER are the attack damage and the
     * attack speed, so the sword gets 3.0 and -2.4.
     */
    public static final RegistryObject<Item>
            RAW_SILVER = registerItem("raw_silver", Item::new),
            SILVER = registerItem("silver", Item::new),
            SILVER_NUGGET = registerItem("silver_nugget", Item::new),
            SILVER_SWORD = registerItem("silver_sword", properties -> new SwordItem(ModToolTiers.SILVER, 3.0F, -2.4F, properties)),
            SILVER_PICKAXE = registerItem("silver_pickaxe", properties -> new PickaxeItem(ModToolTiers.SILVER, 1.0F, -2.8F, properties)),
            SILVER_SHOVEL = registerItem("silver_shovel", properties -> new ShovelItem(ModToolTiers.SILVER, 1.5F, -3.0F, properties)),
            SILVER_AXE = registerItem("silver_axe", properties -> new AxeItem(ModToolTiers.SILVER, 6.0F, -3.1F, properties)),
            SILVER_HOE = registerItem("silver_hoe", properties -> new HoeItem(ModToolTiers.SILVER, -1.0F, -2.0F, properties)),
            SILVER_HELMET = registerItem("silver_helmet", Item::new),
            SILVER_CHESTPLATE = registerItem("silver_chestplate", Item::new),
            SILVER_LEGGINGS = registerItem("silver_leggings", Item::new),
            SILVER_BOOTS = registerItem("silver_boots", Item::new),
            SILVER_HORSE_ARMOR = registerItem("silver_horse_armor", Item::new);

    public static RegistryObject<Item> registerItem(String name, Function<Item.Properties, Item> factory) {
        return ITEMS.register(name, () -> factory.apply(new Item.Properties()
                .setId(ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("puresilvermod", name)))));
    }

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
