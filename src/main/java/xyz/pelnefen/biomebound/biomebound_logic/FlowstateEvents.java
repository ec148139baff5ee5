/*
 * Grants the flowstate effect to a server player on each player tick while they stand in the biome
 * stored for their UUID in AssignPlayerBiome's global data. It also halves incoming damage for any
 * living entity that has the effect. A player with no stored entry never gets the effect from this
 * handler.
 */
package xyz.pelnefen.biomebound.biomebound_logic;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import xyz.pelnefen.biomebound.init.ModEffects;

public class FlowstateEvents {

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Client-side ticks are skipped because only a ServerPlayer can reach the server and its
        // global assignment map.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        AssignPlayerBiome.PlayerBiomeData data = AssignPlayerBiome.getGlobalData(player.server).players.get(player.getUUID());
        // The biome key's full string, for example minecraft:plains, must equal the stored string
        // exactly; a biome holder with no key counts as no match.
        if (data != null && player.level().getBiome(player.blockPosition()).unwrapKey()
                .map(key -> key.location().toString().equals(data.biome)).orElse(false)) {
            // The effect is re-applied every tick with 60 ticks, so it fades about three seconds
            // after the player leaves the biome; it uses amplifier 0, is ambient, shows no
            // particles and shows its icon.
            player.addEffect(new MobEffectInstance(ModEffects.FLOWSTATE, 60, 0, true, false, true));
        }
    }

    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        // This covers any source of the effect, including the potion. For example, 5 incoming
        // damage becomes 2.5.
        if (event.getEntity().hasEffect(ModEffects.FLOWSTATE)) event.setAmount(event.getAmount() / 2);
    }
}
