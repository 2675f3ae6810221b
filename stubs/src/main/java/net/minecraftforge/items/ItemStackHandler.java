// Forge stand-in.
package net.minecraftforge.items;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;

public class ItemStackHandler implements IItemHandler {
  private final ItemStack[] stacks;
  public ItemStackHandler(int size) { stacks = new ItemStack[size]; Arrays.fill(stacks, ItemStack.EMPTY); }
  public int getSlots() { return stacks.length; }
  public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
  public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }
  /**
   * Calls no change hook, while Forge's handler calls onContentsChanged after an insert or extract
   * that is not simulated.
   */
  public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
    ItemStack existing = stacks[slot];
    if (!existing.isEmpty() && !ItemStack.isSameItemSameComponents(stack, existing)) return stack;
    int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - existing.getCount());
    if (!simulate) stacks[slot] = stack.copyWithCount(existing.getCount() + moved);
    return stack.copyWithCount(stack.getCount() - moved);
  }
  public ItemStack extractItem(int slot, int amount, boolean simulate) {
    ItemStack existing = stacks[slot];
    int taken = Math.min(amount, existing.getCount());
    if (!simulate) stacks[slot] = existing.copyWithCount(existing.getCount() - taken);
    return existing.copyWithCount(taken);
  }
  /**
   * Writes one SlotN compound per slot, empty slots included, while Forge writes an Items list of
   * non-empty stacks with Slot bytes plus a Size.
   */
  public CompoundTag serializeNBT(HolderLookup.Provider provider) {
    CompoundTag tag = new CompoundTag();
    for (int i = 0; i < stacks.length; i++) {
      CompoundTag item = new CompoundTag();
      item.putString("id", stacks[i].getItem().toString());
      item.putInt("count", stacks[i].getCount());
      CustomData data = stacks[i].get(DataComponents.CUSTOM_DATA);
      if (data != null) item.put("custom_data", data.tag());
      tag.put("Slot" + i, item);
    }
    return tag;
  }
  public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
    for (int i = 0; i < stacks.length; i++) {
      CompoundTag item = tag.getCompound("Slot" + i);
      stacks[i] = new ItemStack(Item.byId(item.getString("id")), item.getInt("count"));
      if (item.contains("custom_data", CompoundTag.TAG_COMPOUND)) stacks[i].set(DataComponents.CUSTOM_DATA, CustomData.of(item.getCompound("custom_data")));
    }
  }
}
