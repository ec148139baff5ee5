/*
 * Registers the flowstate potion, which applies the flowstate effect for 3600 ticks, three minutes
 * at 20 ticks per second; ModEvents makes it brewable from an awkward potion.
 */
package xyz.pelnefen.biomebound.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import xyz.pelnefen.biomebound.BiomeBound;

public class ModPotions {
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(Registries.POTION, BiomeBound.MOD_ID);

    public static final DeferredHolder<Potion, Potion> FLOWSTATE =
            POTIONS.register("flowstate", () -> new Potion(new MobEffectInstance(ModEffects.FLOWSTATE, 3600)));

    public static void register(IEventBus eventBus) {
        POTIONS.register(eventBus);
    }
}
