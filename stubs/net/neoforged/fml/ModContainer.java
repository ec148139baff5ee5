// Stand-in.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String getModId, net.neoforged.neoforgespi.language.IModInfo getModInfo, net.neoforged.bus.api.IEventBus getEventBus,
    java.nio.file.Path configDir, List<ModConfigSpec> configs, Map<Class<?>, Object> extensions) {
  public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, ModConfigSpec spec) {
    // Loads the file at once, unlike NeoForge, which loads configs later.
    spec.load(configDir.resolve(getModId + "-" + type.name().toLowerCase() + ".toml"));
    configs.add(spec);
  }
  public <T> void registerExtensionPoint(Class<T> type, T extension) { extensions.put(type, extension); }
}
