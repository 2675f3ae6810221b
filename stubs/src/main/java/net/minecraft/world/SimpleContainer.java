// Minecraft stand-in.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
  private final ItemStack[] items;
  public SimpleContainer(int size) { items = new ItemStack[size]; clearContent(); }
  public int getContainerSize() { return items.length; }
  public boolean isEmpty() { return Arrays.stream(items).allMatch(ItemStack::isEmpty); }
  /**
   * An out-of-range slot throws here, where Minecraft returns an empty stack.
   */
  public ItemStack getItem(int slot) { return items[slot]; }
  public ItemStack removeItem(int slot, int amount) { return items[slot].split(amount); }
  public ItemStack removeItemNoUpdate(int slot) { return removeItem(slot, items[slot].getCount()); }
  public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
  public void setChanged() {}
  public boolean stillValid(Player player) { return true; }
  public void clearContent() { Arrays.fill(items, ItemStack.EMPTY); }
}
