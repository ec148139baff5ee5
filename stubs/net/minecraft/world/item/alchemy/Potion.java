// Stand-in.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.effect.MobEffectInstance;
import java.util.List;

public class Potion {
  List<MobEffectInstance> effects;
  public Potion(MobEffectInstance... effects) { this.effects = List.of(effects); }
  public List<MobEffectInstance> getEffects() { return effects; }
}
