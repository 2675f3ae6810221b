// Minecraft stand-in.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
  /**
   * Ignores the material, damage and speed, which Minecraft applies to the properties.
   */
  public PickaxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) { super(properties); }
}
