// Stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
  Holder<MobEffect> effect;
  int duration;
  public MobEffectInstance(Holder<MobEffect> effect, int duration) { this.effect = effect; this.duration = duration; }
  /**
   * Amplifier, ambient, visible and showIcon are dropped, unlike Minecraft, which keeps them.
   */
  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) { this(effect, duration); }
  public MobEffectInstance(MobEffectInstance other) { this(other.effect, other.duration); }
  public Holder<MobEffect> getEffect() { return effect; }
  public int getDuration() { return duration; }
  public boolean tick() { return --duration > 0; }
  public String toString() { return effect.unwrapKey().orElseThrow().location() + " " + duration; }
}
