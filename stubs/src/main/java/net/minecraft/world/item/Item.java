// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
  public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
  private static final Map<String, Item> BY_ID = new HashMap<>();
  private final String id;
  public Item(Properties properties) {
    id = Objects.requireNonNull(properties.id, "Item id not set").location().toString();
    BY_ID.put(id, this);
  }
  public static Item byId(String id) { return BY_ID.getOrDefault(id, Items.AIR); }
  public Item asItem() { return this; }
  @Override public String toString() { return id; }
  public static class Properties {
    private ResourceKey<Item> id;
    public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
  }
}
