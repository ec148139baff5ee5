/*
 * Creates a mob-effect register for the mod and queues one effect, flowstate: a beneficial effect
 * with a fixed RGB colour and no behaviour of its own, since its damage halving is done by
 * FlowstateEvents. The register method must be handed the mod event bus for the entry to be
 * created.
 */
package xyz.pelnefen.biomebound.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import xyz.pelnefen.biomebound.BiomeBound;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, BiomeBound.MOD_ID);

    public static final DeferredHolder<MobEffect, MobEffect> FLOWSTATE =
            MOB_EFFECTS.register("flowstate", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0x3FB8AF) {});

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
