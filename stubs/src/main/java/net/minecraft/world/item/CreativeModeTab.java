// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
  public List<ResourceLocation> tabsBefore = List.of();
  private DisplayItemsGenerator generator;
  private final List<ItemStack> displayItems = new ArrayList<>();
  public static Builder builder() { return new Builder(); }
  public void buildContents(Object parameters) {
    displayItems.clear();
    generator.accept(parameters, item -> {
      ItemStack stack = new ItemStack(item);
      if (stack.getCount() != 1) throw new IllegalArgumentException("Stack size must be exactly 1: " + item);
      // Repeated items are kept here; Minecraft throws when a tab gets the same stack twice.
      displayItems.add(stack);
    });
  }
  public List<ItemStack> getDisplayItems() { return displayItems; }
  public interface Output { void accept(ItemLike item); }
  public interface DisplayItemsGenerator { void accept(Object parameters, Output output); }
  public static class Builder {
    private final CreativeModeTab tab = new CreativeModeTab();
    /**
     * Icon and title are ignored here; Minecraft stores both on the tab.
     */
    public Builder icon(Supplier<ItemStack> icon) { return this; }
    public Builder title(Component title) { return this; }
    public Builder withTabsBefore(ResourceLocation... tabs) { tab.tabsBefore = List.of(tabs); return this; }
    public Builder displayItems(DisplayItemsGenerator generator) { tab.generator = generator; return this; }
    public CreativeModeTab build() { return tab; }
  }
}
