// Stand-in.
package net.minecraft.core;

public record RegistryAccess(java.util.List<Registry<?>> registries) {
  public <T> Registry<T> registryOrThrow(net.minecraft.resources.ResourceKey<? extends Registry<T>> key) {
    // A missing registry throws NoSuchElementException here; Minecraft throws
    // IllegalStateException.
    return (Registry<T>) registries.stream().filter(r -> r.key().equals(key)).findFirst().orElseThrow();
  }
}
