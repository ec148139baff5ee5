/*
 * Registers /idk, an operator-only command that takes a biome id from the biome registry and
 * rejects any biome AssignPlayerBiome.isBiomeAllowed refuses. Otherwise it replaces the running
 * player's stored assignment, saves the global data and then moves the player into that biome.
 * Only the player running the command is changed, since the command has no target argument.
 */
package xyz.pelnefen.biomebound.commands.idk;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.biome.Biome;

import xyz.pelnefen.biomebound.biomebound_logic.AssignPlayerBiome;
import xyz.pelnefen.biomebound.biomebound_logic.PlayerBiomeSpawns;

public class idkCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext buildContext) {
        // Permission level 2 is the usual operator level; sources below it cannot use the literal
        // at all.
        dispatcher.register(Commands.literal("idk").requires(source -> source.hasPermission(2))
                .then(Commands.argument("biome", ResourceArgument.resource(buildContext, Registries.BIOME)).executes(context -> {
                    ServerPlayer player = context.getSource().getPlayerOrException();
                    // An id that names no registered biome fails while the argument is parsed,
                    // before this body runs.
                    ResourceKey<Biome> biome = ResourceArgument.getResource(context, "biome", Registries.BIOME).key();
                    if (!AssignPlayerBiome.isBiomeAllowed(biome)) {
                        context.getSource().sendFailure(Component.literal("[BiomeBound] " + biome.location() + " cannot be assigned."));
                        return 0;
                    }
                    // A fresh record replaces any earlier one under the same UUID, so the old
                    // biome is dropped rather than merged.
                    AssignPlayerBiome.PlayerBiomeData data = new AssignPlayerBiome.PlayerBiomeData();
                    // The profile name is stored as data only; the lookups shown here all key on
                    // the UUID.
                    data.player_identifier = player.getGameProfile().getName();
                    data.biome = biome.location().toString();
                    AssignPlayerBiome.getGlobalData(player.server).players.put(player.getUUID(), data);
                    // The data is saved before the spawn call, so the new assignment is already on
                    // disk if spawning throws.
                    AssignPlayerBiome.saveGlobalData();
                    PlayerBiomeSpawns.spawnPlayerInAssignedBiome(player);
                    return 1;
                })));
    }
}
