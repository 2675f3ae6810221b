// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class Registries {
  public static final ResourceKey<Block> BLOCK = key("block");
  public static final ResourceKey<Item> ITEM = key("item");
  public static final ResourceKey<BlockEntityType<?>> BLOCK_ENTITY_TYPE = key("block_entity_type");
  public static final ResourceKey<CreativeModeTab> CREATIVE_MODE_TAB = key("creative_mode_tab");
  public static final ResourceKey<EntityType<?>> ENTITY_TYPE = key("entity_type");
  /**
   * A key here holds only its location; Minecraft's registry keys also name the root registry.
   */
  private static <T> ResourceKey<T> key(String name) { return new ResourceKey<>(ResourceLocation.withDefaultNamespace(name)); }
}
