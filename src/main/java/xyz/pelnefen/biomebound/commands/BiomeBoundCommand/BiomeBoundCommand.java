/*
 * Registers /biomebound, which reports the biome identifier stored for the player running it, or
 * fails with a message when none is stored.
 */
package xyz.pelnefen.biomebound.commands.BiomeBoundCommand;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import xyz.pelnefen.biomebound.biomebound_logic.AssignPlayerBiome;

public class BiomeBoundCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("biomebound").executes(context -> {
            // A non-player source such as the console gets a syntax error that says a player is
            // required.
            ServerPlayer player = context.getSource().getPlayerOrException();
            AssignPlayerBiome.PlayerBiomeData data = AssignPlayerBiome.getGlobalData(player.server).players.get(player.getUUID());
            if (data == null) {
                context.getSource().sendFailure(Component.literal("[BiomeBound] You have no assigned biome."));
                // Returning 0 marks the run as unsuccessful to the caller.
                return 0;
            }
            // §2, §r and §e are chat colour codes (dark green prefix, reset, yellow text). The
            // reply goes to the source only, with no broadcast to operators.
            context.getSource().sendSuccess(() -> Component.literal("§2[BiomeBound] §r§eYour biome: " + data.biome), false);
            return 1;
        }));
    }
}
