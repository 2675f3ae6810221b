// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
  private final Map<String, Object> values = new HashMap<>();
  public void putString(String key, String value) { values.put(key, value); }
  public void putInt(String key, int value) { values.put(key, value); }
  public void putFloat(String key, float value) { values.put(key, value); }
  public void putDouble(String key, double value) { values.put(key, value); }
  public Tag put(String key, Tag value) { return (Tag) values.put(key, value); }
  public String getString(String key) { return get(key, String.class, ""); }
  public int getInt(String key) { return get(key, Integer.class, 0); }
  public float getFloat(String key) { return get(key, Float.class, 0F); }
  public double getDouble(String key) { return get(key, Double.class, 0D); }
  public CompoundTag getCompound(String key) { return get(key, CompoundTag.class, new CompoundTag()); }
  /**
   * Any type other than TAG_STRING is tested as a compound here, whereas Minecraft compares the
   * stored tag's type number, so an int type never matches.
   */
  public boolean contains(String key, int type) { return (type == TAG_STRING ? String.class : CompoundTag.class).isInstance(values.get(key)); }
  private <T> T get(String key, Class<T> type, T absent) { return type.isInstance(values.get(key)) ? type.cast(values.get(key)) : absent; }
  @Override public boolean equals(Object o) { return o instanceof CompoundTag tag && values.equals(tag.values); }
  @Override public int hashCode() { return values.hashCode(); }
}
