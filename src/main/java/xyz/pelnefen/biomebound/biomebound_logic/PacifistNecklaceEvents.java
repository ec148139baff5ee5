/*
 * Cancels damage between two players when either of them has the pacifist necklace in a Curios
 * slot. Damage with a non-player target or a non-player source entity is left untouched.
 */
package xyz.pelnefen.biomebound.biomebound_logic;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import top.theillusivec4.curios.api.CuriosApi;

import xyz.pelnefen.biomebound.init.ModItems;

public class PacifistNecklaceEvents {

    @SubscribeEvent
    public static void onDamage(LivingIncomingDamageEvent event) {
        LivingEntity entity = event.getEntity();
        // This is the responsible entity, so an arrow shot by a player counts as that player's
        // attack.
        Entity attacker = event.getSource().getEntity();

        if (!(entity instanceof Player targetPlayer)) return;
        if (!(attacker instanceof Player attackerPlayer)) return;

        boolean targetWearing = isWearingNecklace(targetPlayer);
        boolean attackerWearing = isWearingNecklace(attackerPlayer);

        if (targetWearing || attackerWearing) {
            // Cancel the NeoForge event
            event.setCanceled(true);
        }
    }

    /**
     * Returns false when the player has no Curios inventory.
     */
    private static boolean isWearingNecklace(Player player) {
        return CuriosApi.getCuriosInventory(player)
                .map(inv -> inv.findFirstCurio(ModItems.PACIFIST_NECKLACE.get()).isPresent())
                .orElse(false);
    }
}
