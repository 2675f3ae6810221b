// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class Containers {
  public static void dropContents(Level level, BlockPos pos, Container container) {
    for (int i = 0; i < container.getContainerSize(); i++) {
      // Collects each stack in level.droppedItems and empties the slot, instead of spawning item
      // entities as Minecraft does.
      if (!container.getItem(i).isEmpty()) level.droppedItems.add(container.removeItemNoUpdate(i));
    }
  }
}
