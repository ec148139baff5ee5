/*
 * Edible item that binds the eating player to the biome at their current block, with a per-player
 * cooldown. use checks the cooldown on the server before eating starts; finishUsingItem starts a
 * new cooldown and writes and saves a fresh record in AssignPlayerBiome's shared global data.
 */
package xyz.pelnefen.biomebound.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import xyz.pelnefen.biomebound.biomebound_logic.AssignPlayerBiome;

public class BiomeBerry extends Item {
    /**
     * Maps player UUID to the wall-clock millisecond when that player may eat again; a missing
     * entry reads as 0, so there is no cooldown.
     */
    private static final Map<UUID, Long> COOLDOWNS = new HashMap<>();
    /**
     * 30 × 60 × 1000 = 1,800,000 ms; the long literal makes the product a long.
     */
    private static final long COOLDOWN_MS = 30 * 60 * 1000L; // 30 phút

    public BiomeBerry(Properties properties) {
        super(properties);
    }

    @Override
    public net.minecraft.world.item.UseAnim getUseAnimation(ItemStack stack) {
        return net.minecraft.world.item.UseAnim.EAT;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // The cooldown is only checked on the server; the client side falls straight through to
        // the base behaviour.
        if (!level.isClientSide() && player instanceof ServerPlayer sp) {
            UUID uuid = sp.getUUID();
            long now = System.currentTimeMillis();

            long cooldownEnd = COOLDOWNS.getOrDefault(uuid, 0L);
            if (now < cooldownEnd) {
                // Integer division truncates: 90,500 ms left shows as 90 seconds.
                long remaining = (cooldownEnd - now) / 1000L;
                sp.displayClientMessage(Component.literal(
                        "§cYou must wait " + remaining + " seconds before using another Biome Berry!"), true);
                // Returning fail instead of calling super.use skips the base behaviour, so the
                // server does not start eating.
                return InteractionResultHolder.fail(player.getItemInHand(hand));
            }
        }

        return super.use(level, player, hand);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.isClientSide() && entity instanceof ServerPlayer sp) {
            UUID uuid = sp.getUUID();
            // The cooldown starts once eating completes, even when the biome has no key and no
            // record is written.
            COOLDOWNS.put(uuid, System.currentTimeMillis() + COOLDOWN_MS);

            AssignPlayerBiome.GlobalBiomeData globalData = AssignPlayerBiome.getGlobalData(sp.server);
            var biomePos = sp.blockPosition();
            var biomeKey = level.getBiome(biomePos).unwrapKey().orElse(null);

            if (biomeKey != null) {
                String biomeId = biomeKey.location().toString();

                // Always save new data
                AssignPlayerBiome.PlayerBiomeData newData = new AssignPlayerBiome.PlayerBiomeData();
                newData.player_identifier = sp.getGameProfile().getName();
                newData.biome = biomeId;
                newData.hasSpawned = false;

                // Replaces any earlier record for this UUID, so hasSpawned goes back to false;
                // saveGlobalData then persists the change.
                globalData.players.put(uuid, newData);
                AssignPlayerBiome.saveGlobalData();

                sp.displayClientMessage(Component.literal("§l§bBiome set to: " + biomeId), true);
                sp.playNotifySound(SoundEvents.UI_TOAST_CHALLENGE_COMPLETE, SoundSource.PLAYERS, 1.0F, 1.0F);
                // 200 ticks is 10 seconds of Glowing at level I, with particles hidden but the
                // icon shown.
                sp.addEffect(new MobEffectInstance(MobEffects.GLOWING, 200, 0, false, false, true));
            }
        }

        // Players with instabuild keep the berry.
        if (entity instanceof Player player && !player.getAbilities().instabuild) {
            stack.shrink(1);
        }

        return stack;
    }
}
