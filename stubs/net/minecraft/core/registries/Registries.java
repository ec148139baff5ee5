// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biome;

public class Registries {
  public static final ResourceKey<Registry<Biome>> BIOME = new Registry<Biome>("worldgen/biome").key();
  public static final ResourceKey<Registry<Item>> ITEM = BuiltInRegistries.ITEM.key();
  public static final ResourceKey<Registry<net.minecraft.world.effect.MobEffect>> MOB_EFFECT = BuiltInRegistries.MOB_EFFECT.key();
  public static final ResourceKey<Registry<net.minecraft.world.item.alchemy.Potion>> POTION = BuiltInRegistries.POTION.key();
  public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = BuiltInRegistries.CREATIVE_MODE_TAB.key();
}
