// Stand-in.
package net.minecraft.server;

import net.minecraft.core.*;
import net.minecraft.world.level.biome.Biome;
import java.nio.file.Path;
import net.minecraft.server.level.ServerLevel;

/**
 * Builds its overworld from a fixed list of biome ids registered at construction, unlike
 * Minecraft, whose biomes come from data packs.
 */
public class MinecraftServer {
  Path worldPath;
  Registry<Biome> biomes = new Registry<>("worldgen/biome");
  ServerLevel overworld;
  public MinecraftServer(Path worldPath) {
    this.worldPath = worldPath;
    overworld = new ServerLevel(java.util.Arrays.stream(("snowy_plains snowy_taiga taiga old_growth_pine_taiga forest"
        + " mushroom_fields plains old_growth_spruce_taiga meadow cherry_grove flower_forest snowy_slopes jagged_peaks grove frozen_peaks"
        + " birch_forest dark_forest stony_peaks sparse_jungle bamboo_jungle jungle windswept_savanna swamp windswept_hills savanna desert"
        + " mangrove_swamp badlands wooded_badlands ocean river beach").split(" "))
        .<Holder<Biome>>map(id -> biomes.register(new net.minecraft.resources.ResourceLocation("minecraft", id), new Biome())).toList());
  }
  public Path getWorldPath(net.minecraft.world.level.storage.LevelResource resource) { return worldPath.resolve(resource.id()).normalize(); }
  public ServerLevel overworld() { return overworld; }
  public RegistryAccess registryAccess() { return new RegistryAccess(java.util.List.of(biomes)); }
}
