// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.*;

public class LivingEntity extends Entity {
  public Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
  public float health = 20;
  public boolean usingItem;
  public LivingEntity(UUID uuid) { super(uuid); }
  /**
   * Returns a fresh Random each call, unlike Minecraft's single per-entity random source.
   */
  public Random getRandom() { return new Random(); }
  public boolean hasEffect(net.minecraft.core.Holder<MobEffect> effect) { return effects.containsKey(effect.value()); }
  public void startUsingItem(net.minecraft.world.InteractionHand hand) { usingItem = true; }
  public void addEffect(MobEffectInstance effect) { effects.merge(effect.getEffect().value(), effect, (old, added) -> added.getDuration() > old.getDuration() ? added : old); }
}
