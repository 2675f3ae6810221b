// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
  /**
   * A plain location here, where Minecraft holds a SoundEvent.
   */
  public static final ResourceLocation CAMPFIRE_CRACKLE = ResourceLocation.withDefaultNamespace("block.campfire.crackle");
}
