// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class FurnaceMenu extends AbstractContainerMenu {
  public final Container container;
  public final ContainerData data;
  /**
   * Stores both without the checks Minecraft makes here for 3 slots and 4 data values.
   */
  public FurnaceMenu(int id, Inventory inventory, Container container, ContainerData data) { this.container = container; this.data = data; }
}
