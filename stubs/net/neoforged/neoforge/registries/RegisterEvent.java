// Stand-in.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;

public class RegisterEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
  Registry<?> registry;
  public RegisterEvent(Registry<?> registry) { this.registry = registry; }
  public <T> void register(net.minecraft.resources.ResourceKey<? extends Registry<T>> key, net.minecraft.resources.ResourceLocation id, java.util.function.Supplier<T> value) {
    if (key.equals(registry.key())) ((Registry<T>) registry).register(id, value.get());
  }
}
