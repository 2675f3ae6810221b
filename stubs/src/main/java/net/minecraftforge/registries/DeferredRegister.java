// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
  private final ResourceKey<T> registry;
  private final String modid;
  private final List<Runnable> entries = new ArrayList<>();
  private DeferredRegister(ResourceKey<T> registry, String modid) { this.registry = registry; this.modid = modid; }
  public static <T> DeferredRegister<T> create(ResourceKey<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }
  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    RegistryObject<I> object = new RegistryObject<>(ResourceLocation.fromNamespaceAndPath(modid, name));
    entries.add(() -> {
      object.value = supplier.get();
      // Prints to standard output on each registration, which Forge's DeferredRegister does not
      // do.
      System.out.println("registered " + object.getId());
    });
    return object;
  }
  public void register(IEventBus bus) {
    bus.addListener(ResourceKey.class, filled -> { if (filled == registry) entries.forEach(Runnable::run); });
  }
}
