// Minecraft stand-in.
package net.minecraft.world.item.component;

import net.minecraft.nbt.*;

public record CustomData(CompoundTag tag) {
  /**
   * Keeps the tag itself; Minecraft's of stores a copy.
   */
  public static CustomData of(CompoundTag tag) { return new CustomData(tag); }
}
