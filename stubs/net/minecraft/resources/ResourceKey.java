// Stand-in.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
  /**
   * Makes a new key each call; Minecraft interns keys instead.
   */
  public static <T> ResourceKey<T> create(ResourceKey<? extends net.minecraft.core.Registry<T>> registry, ResourceLocation location) {
    return new ResourceKey<>(registry.location, location);
  }
}
