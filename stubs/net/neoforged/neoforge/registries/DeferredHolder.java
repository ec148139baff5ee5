// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements net.minecraft.core.Holder<R>, java.util.function.Supplier<T> {
  ResourceKey<R> key;
  T value;
  DeferredHolder(ResourceKey<R> key) { this.key = key; }
  /**
   * Gives null before registration, unlike NeoForge, which throws.
   */
  public R value() { return get(); }
  public T get() { return value; }
  public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
}
