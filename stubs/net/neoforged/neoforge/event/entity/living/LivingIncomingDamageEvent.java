// Stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class LivingIncomingDamageEvent extends net.neoforged.bus.api.Event implements net.neoforged.bus.api.ICancellableEvent {
  LivingEntity entity;
  DamageSource source;
  float amount;
  public LivingIncomingDamageEvent(LivingEntity entity, DamageSource source, float amount) { this.entity = entity; this.source = source; this.amount = amount; }
  public LivingEntity getEntity() { return entity; }
  public DamageSource getSource() { return source; }
  public float getAmount() { return amount; }
  public void setAmount(float amount) { this.amount = amount; }
}
