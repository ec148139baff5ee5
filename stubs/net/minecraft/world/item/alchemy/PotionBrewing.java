// Stand-in.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;

public class PotionBrewing {
  public static class Builder {
    public final List<Mix> mixes = new ArrayList<>();
    /**
     * Unlike Minecraft, adds mixes without checking the potions' feature flags.
     */
    public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) { mixes.add(new Mix(from, ingredient, to)); }
  }
  public record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {}
}
