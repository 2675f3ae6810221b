// Minecraft stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;

public class Monster extends LivingEntity {
  public Monster(EntityType<?> type) { super(type); }
}
