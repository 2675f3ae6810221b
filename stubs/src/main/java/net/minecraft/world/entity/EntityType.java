// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.tags.*;

public class EntityType<T> {
  public static final EntityType<?> ZOMBIE = new EntityType<>(EntityTypeTags.UNDEAD), PHANTOM = new EntityType<>(EntityTypeTags.UNDEAD),
      PLAYER = new EntityType<>();
  private final Set<TagKey<EntityType<?>>> tags;
  @SafeVarargs
  private EntityType(TagKey<EntityType<?>>... tags) { this.tags = Set.of(tags); }
  public boolean is(TagKey<EntityType<?>> tag) { return tags.contains(tag); }
}
