/*
 * Sets up purificationbraziermod with three deferred registers, for blocks, items and block entity
 * types. It declares every entry the mod adds: the brazier block with its block item and block
 * entity type, sacred oil, and the plain items the brazier produces. The constructor attaches the
 * three registers to the mod event bus, and only then does the loader run the suppliers. The block
 * item and entity type suppliers call PURIFICATION_BRAZIER.get(), so they rely on Forge
 * registering blocks before items and block entity types.
 */
package net.solrato.github.io.purificationbraziermod;

import java.util.Set;
import java.util.function.Function;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

@Mod("purificationbraziermod")
public class PurificationBrazierMod {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "purificationbraziermod");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "purificationbraziermod");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "purificationbraziermod");

    /**
     * The id in Properties repeats the register name, purificationbraziermod:purification_brazier,
     * so the block and its registry entry agree.
     */
    public static final RegistryObject<Block> PURIFICATION_BRAZIER = BLOCKS.register("purification_brazier",
            () -> new PurificationBrazierBlock(Block.Properties.of().setId(ResourceKey.create(Registries.BLOCK,
                    ResourceLocation.fromNamespaceAndPath("purificationbraziermod", "purification_brazier")))));
    public static final RegistryObject<Item> PURIFICATION_BRAZIER_ITEM = registerItem("purification_brazier",
            properties -> new BlockItem(PURIFICATION_BRAZIER.get(), properties));
    /**
     * The type accepts only the brazier block, and PurificationBrazierBlockEntity::new is how the
     * game creates the entity for a position; the block's getTicker checks against this same type.
     */
    public static final RegistryObject<BlockEntityType<PurificationBrazierBlockEntity>> PURIFICATION_BRAZIER_BE =
            BLOCK_ENTITIES.register("purification_brazier",
                    () -> new BlockEntityType<>(PurificationBrazierBlockEntity::new, Set.of(PURIFICATION_BRAZIER.get())));

    /**
     * SacredOilItem::new takes the prepared Properties, just as Item::new does.
     */
    public static final RegistryObject<Item> SACRED_OIL = registerItem("sacred_oil", SacredOilItem::new);

    /**
     * These are the outputs the test expects. Bone meal, bone and rotten flesh give the purified
     * powder, marrow and flesh. Each of seven raw foods gives its overcooked and burnt forms at
     * the second and third fire state, while the first state gives the vanilla cooked food.
     */
    public static final RegistryObject<Item>
            PURIFIED_BONE_POWDER = registerItem("purified_bone_powder"),
            PURIFIED_MARROW = registerItem("purified_marrow"),
            PURIFIED_FLESH = registerItem("purified_flesh"),
            OVERCOOKED_BEEF = registerItem("overcooked_beef"),
            OVERCOOKED_PORKCHOP = registerItem("overcooked_porkchop"),
            OVERCOOKED_CHICKEN = registerItem("overcooked_chicken"),
            OVERCOOKED_MUTTON = registerItem("overcooked_mutton"),
            OVERCOOKED_RABBIT = registerItem("overcooked_rabbit"),
            OVERCOOKED_COD = registerItem("overcooked_cod"),
            OVERCOOKED_SALMON = registerItem("overcooked_salmon"),
            BURNT_BEEF = registerItem("burnt_beef"),
            BURNT_PORKCHOP = registerItem("burnt_porkchop"),
            BURNT_CHICKEN = registerItem("burnt_chicken"),
            BURNT_MUTTON = registerItem("burnt_mutton"),
            BURNT_RABBIT = registerItem("burnt_rabbit"),
            BURNT_COD = registerItem("burnt_cod"),
            BURNT_SALMON = registerItem("burnt_salmon");

    public PurificationBrazierMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
    }

    /**
     * Shorthand for an item with no behaviour of its own.
     */
    private static RegistryObject<Item> registerItem(String name) {
        return registerItem(name, Item::new);
    }

    /**
     * The supplier builds new Properties with the id purificationbraziermod:name each time the
     * register creates the entry, and factory turns them into the item, so the id is already set
     * when the item's constructor runs.
     */
    private static RegistryObject<Item> registerItem(String name, Function<Item.Properties, Item> factory) {
        return ITEMS.register(name, () -> factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM,
                ResourceLocation.fromNamespaceAndPath("purificationbraziermod", name)))));
    }
}
