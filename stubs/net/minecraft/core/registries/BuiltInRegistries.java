// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.*;

public class BuiltInRegistries {
  /**
   * These start empty, unlike Minecraft's, which are filled with vanilla entries at bootstrap.
   */
  public static final Registry<Item> ITEM = new Registry<>("item");
  public static final Registry<net.minecraft.world.effect.MobEffect> MOB_EFFECT = new Registry<>("mob_effect");
  public static final Registry<net.minecraft.world.item.alchemy.Potion> POTION = new Registry<>("potion");
  public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>("creative_mode_tab");
}
