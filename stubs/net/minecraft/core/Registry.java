// Stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public record Registry<T>(ResourceKey<Registry<T>> key, Map<ResourceKey<T>, T> entries) {
  public Registry(String name) { this(new ResourceKey<>(null, new ResourceLocation("minecraft", name)), new LinkedHashMap<>()); }
  public Set<Map.Entry<ResourceKey<T>, T>> entrySet() { return entries.entrySet(); }
  public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(entries.get(ResourceKey.create(key, id))).map(value -> register(id, value)); }
  /**
   * Throws for an unregistered value; Minecraft's getKey gives null or a defaulted registry's
   * default key.
   */
  public ResourceLocation getKey(T value) { return entries.keySet().stream().filter(k -> entries.get(k) == value).findFirst().get().location(); }
  public Holder.Reference<T> register(ResourceLocation id, T value) {
    entries.put(ResourceKey.create(key, id), value);
    return new Holder.Reference<>(ResourceKey.create(key, id), value);
  }
}
