// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class Player extends LivingEntity {
  private final Inventory inventory = new Inventory();
  private ItemStack mainHand = ItemStack.EMPTY;
  private boolean shiftKeyDown;
  public AbstractContainerMenu containerMenu;
  public Player() { super(EntityType.PLAYER); }
  public ItemStack getMainHandItem() { return mainHand; }
  public void setItemInHand(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) mainHand = stack; }
  public boolean isShiftKeyDown() { return shiftKeyDown; }
  public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
  /**
   * Builds the menu with id 1 every time; Minecraft's server player gives each menu a new id.
   */
  public void openMenu(MenuProvider provider) { containerMenu = provider.createMenu(1, inventory, this); }
}
