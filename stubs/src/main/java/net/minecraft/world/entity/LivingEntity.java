// Minecraft stand-in.
package net.minecraft.world.entity;

public class LivingEntity {
  private final EntityType<?> type;
  private int remainingFireTicks;
  public LivingEntity(EntityType<?> type) { this.type = type; }
  public EntityType<?> getType() { return type; }
  public int getRemainingFireTicks() { return remainingFireTicks; }
  public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
}
