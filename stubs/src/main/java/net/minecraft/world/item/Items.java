// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
  public static final Item AIR = item("air"), BONE = item("bone"), BONE_MEAL = item("bone_meal"),
      ROTTEN_FLESH = item("rotten_flesh"), BEEF = item("beef"), COOKED_BEEF = item("cooked_beef"),
      PORKCHOP = item("porkchop"), COOKED_PORKCHOP = item("cooked_porkchop"), CHICKEN = item("chicken"),
      COOKED_CHICKEN = item("cooked_chicken"), MUTTON = item("mutton"), COOKED_MUTTON = item("cooked_mutton"),
      RABBIT = item("rabbit"), COOKED_RABBIT = item("cooked_rabbit"), COD = item("cod"),
      COOKED_COD = item("cooked_cod"), SALMON = item("salmon"), COOKED_SALMON = item("cooked_salmon");
  /**
   * Makes an unregistered Item, while Minecraft's Items registers each item it creates.
   */
  private static Item item(String name) {
    return new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name))));
  }
}
