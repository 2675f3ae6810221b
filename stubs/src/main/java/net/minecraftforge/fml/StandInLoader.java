// Forge stand-in.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;

public class StandInLoader {
  public static void main(String[] classNames) throws ReflectiveOperationException {
    Class<?>[] classes = new Class<?>[classNames.length];
    for (int i = 0; i < classes.length; i++) classes[i] = Class.forName(classNames[i]);
    load(classes);
  }
  public static void load(Class<?>... classes) throws ReflectiveOperationException {
    Map<String, IEventBus> modBuses = new LinkedHashMap<>();
    for (Class<?> c : classes) {
      Mod mod = c.getAnnotation(Mod.class);
      if (mod != null) c.getConstructor(FMLJavaModLoadingContext.class)
          .newInstance(new FMLJavaModLoadingContext(modBuses.computeIfAbsent(mod.value(), id -> new IEventBus())));
      Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
      if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE ? MinecraftForge.EVENT_BUS
          : modBuses.computeIfAbsent(subscriber.modid(), id -> new IEventBus())).register(c);
    }
    // Posts each registry key itself as the event, while Forge fires a RegisterEvent for each
    // registry.
    for (var registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.CREATIVE_MODE_TAB))
      modBuses.values().forEach(bus -> bus.post(registry));
  }
}
