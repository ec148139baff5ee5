/*
 * Item that, used on a living entity, tells the user in chat which biome AssignPlayerBiome's
 * global data records for a target player. All lookup and messaging happen on the server; the
 * client only acknowledges the interaction.
 */
package xyz.pelnefen.biomebound.item;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import xyz.pelnefen.biomebound.BiomeBoundConfig;
import xyz.pelnefen.biomebound.biomebound_logic.AssignPlayerBiome;

public class MagnifyingGlass extends Item {

    public MagnifyingGlass(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // The client reports success without doing anything and leaves the lookup to the server.
        if (player.level().isClientSide) {
            return InteractionResult.SUCCESS;
        }

        if (player instanceof ServerPlayer serverPlayer) {

            if (target instanceof ServerPlayer targetPlayer) {

                AssignPlayerBiome.GlobalBiomeData globalData = AssignPlayerBiome.getGlobalData(serverPlayer.server);
                // Looks up the target's UUID, not the user's.
                AssignPlayerBiome.PlayerBiomeData playerData = globalData.players.get(targetPlayer.getUUID());

                if (playerData == null) {
                    serverPlayer.sendSystemMessage(Component.literal("[BiomeBound] This player has no assigned biome."));
                    return InteractionResult.SUCCESS;
                }

                serverPlayer.sendSystemMessage(Component.literal(
                        "[BiomeBound] " + targetPlayer.getGameProfile().getName() + "'s biome: " + playerData.biome
                ));
                // The extra debug line is sent only when the config's debug mode is on.
                if (BiomeBoundConfig.DEBUG_MODE.get()) {
                    serverPlayer.sendSystemMessage(Component.literal(
                            "[BiomeBound][DEBUG] Magnifying glass used successfully."
                    ));

                }
                // This is reached only on the server, so it yields CONSUME rather than SUCCESS.
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            } else {
                serverPlayer.sendSystemMessage(Component.literal("[BiomeBound] You can only inspect other players."));
                return InteractionResult.SUCCESS;
            }
        }

        // Reached only when a server-side player is not a ServerPlayer.
        return InteractionResult.FAIL;
    }
}
