// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class DeferredRegister<T> {
  ResourceKey<? extends Registry<T>> key;
  String namespace;
  List<Consumer<RegisterEvent>> entries = new ArrayList<>();
  protected DeferredRegister(ResourceKey<? extends Registry<T>> key, String namespace) { this.key = key; this.namespace = namespace; }
  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace); }
  public static Items createItems(String namespace) { return new Items(namespace); }
  public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(entry -> entry.accept(event))); }
  /**
   * Duplicate names and entries added after RegisterEvent fired raise no error here, unlike
   * NeoForge, which throws for both.
   */
  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
    DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceKey.create(key, new ResourceLocation(namespace, name)));
    entries.add(event -> event.register(key, holder.key.location(), () -> holder.value = supplier.get()));
    return holder;
  }
  public static class Items extends DeferredRegister<net.minecraft.world.item.Item> {
    protected Items(String namespace) { super(net.minecraft.core.registries.Registries.ITEM, namespace); }
  }
}
