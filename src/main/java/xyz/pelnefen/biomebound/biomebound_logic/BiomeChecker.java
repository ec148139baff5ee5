/*
 * Checks each server player's biome every tick. When it differs from the last biome recorded for
 * that UUID, it records the new one and, with debug mode on, tells the player its id.
 */
package xyz.pelnefen.biomebound.biomebound_logic;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import xyz.pelnefen.biomebound.BiomeBoundConfig;

public class BiomeChecker {

    /**
     * Entries are never removed here, so a returning player is only messaged if their biome
     * differs from the last one seen.
     */
    private static final Map<UUID, ResourceLocation> lastBiome = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer serverPlayer)) return;

        Level level = serverPlayer.level();
        BlockPos pos = serverPlayer.blockPosition();
        // A biome holder without a registry key is skipped, and that tick changes nothing.
        ResourceKey<Biome> biomeKey = level.getBiome(pos).unwrapKey().orElse(null);
        if (biomeKey == null) return;
        ResourceLocation biomeID = biomeKey.location();
        ResourceLocation prevBiome = lastBiome.get(serverPlayer.getUUID());

        // On a player's first tick the stored value is null, so the biome is always recorded then.
        if (!biomeID.equals(prevBiome)) {
            lastBiome.put(serverPlayer.getUUID(), biomeID);
            if(BiomeBoundConfig.DEBUG_MODE.get())serverPlayer.sendSystemMessage(Component.literal("§2[BiomeBound] §r§eBiome: " + biomeID));
        }

    }
}
