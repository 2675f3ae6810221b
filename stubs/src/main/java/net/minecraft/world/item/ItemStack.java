// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.level.*;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0);
  private final Item item;
  private int count;
  private final Map<DataComponentType<?>, Object> components = new HashMap<>();
  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) { this.item = item == null ? Items.AIR : item.asItem(); this.count = count; }
  public boolean isEmpty() { return item == Items.AIR || count <= 0; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public boolean is(Item other) { return getItem() == other; }
  public int getCount() { return isEmpty() ? 0 : count; }
  /**
   * Always 64 here, unlike Minecraft, where the limit comes from the item, such as 1 for tools or
   * 16 for eggs.
   */
  public int getMaxStackSize() { return 64; }
  public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
  public <T> T set(DataComponentType<T> type, T value) { return (T) components.put(type, value); }
  public ItemStack copy() { return copyWithCount(count); }
  public ItemStack copyWithCount(int count) {
    ItemStack copy = new ItemStack(item, count);
    copy.components.putAll(components);
    return copy;
  }
  public ItemStack split(int amount) {
    ItemStack part = copyWithCount(Math.min(amount, getCount()));
    count -= part.getCount();
    return part;
  }
  public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
    return a.getItem() == b.getItem() && a.components.equals(b.components);
  }
}
