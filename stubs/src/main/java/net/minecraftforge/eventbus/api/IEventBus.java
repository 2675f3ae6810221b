// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

public class IEventBus {
  private final List<Consumer<Object>> listeners = new ArrayList<>();
  public void register(Object target) {
    for (Method method : ((Class<?>) target).getMethods()) {
      if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)) {
        addListener(method.getParameterTypes()[0], event -> {
          try { method.invoke(null, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        });
      }
    }
  }
  public <T> void addListener(Class<T> type, Consumer<T> listener) {
    listeners.add(event -> { if (type.isInstance(event)) listener.accept(type.cast(event)); });
  }
  /**
   * Always returns false, while Forge returns true when a cancelable event was cancelled.
   */
  public boolean post(Object event) { listeners.forEach(listener -> listener.accept(event)); return false; }
}
