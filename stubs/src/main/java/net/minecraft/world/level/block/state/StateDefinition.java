// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public record StateDefinition<O, S>(S any) {
  public static class Builder<O, S> {
    public final Map<IntegerProperty, Integer> lowestValues = new HashMap<>();
    public Builder<O, S> add(IntegerProperty... properties) {
      for (IntegerProperty property : properties) lowestValues.put(property, property.min());
      return this;
    }
  }
}
