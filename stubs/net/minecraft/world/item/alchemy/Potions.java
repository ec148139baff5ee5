// Stand-in.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import static net.minecraft.core.registries.BuiltInRegistries.POTION;

public class Potions {
  public static final Holder<Potion> WATER = POTION.register(new ResourceLocation("minecraft", "water"), new Potion());
  public static final Holder<Potion> AWKWARD = POTION.register(new ResourceLocation("minecraft", "awkward"), new Potion());
}
