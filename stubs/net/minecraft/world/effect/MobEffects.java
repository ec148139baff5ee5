// Stand-in.
package net.minecraft.world.effect;

public class MobEffects {
  public static final net.minecraft.core.Holder<MobEffect> GLOWING = net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT
      .register(new net.minecraft.resources.ResourceLocation("minecraft", "glowing"), new MobEffect(MobEffectCategory.NEUTRAL, 0x94A061));
}
