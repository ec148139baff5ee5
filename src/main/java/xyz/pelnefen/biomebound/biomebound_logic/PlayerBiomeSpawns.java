package xyz.pelnefen.biomebound.biomebound_logic;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Teleports a newly assigned player to a safe surface spot inside their biome, and picks another
 * biome when that fails.
 */
public class PlayerBiomeSpawns {

    private static final Random RANDOM = new Random();

    /**
     * Public method to spawn a player into their assigned biome.
     * Reassigns the biome if it is invalid or no safe location in it can be found.
     */
    public static void spawnPlayerInAssignedBiome(ServerPlayer player) {
        spawnPlayerInAssignedBiome(player, false);
    }

    private static void spawnPlayerInAssignedBiome(ServerPlayer player, boolean hasRetried) {
        Level level = player.level();
        if (!(level instanceof ServerLevel serverLevel)) return;

        AssignPlayerBiome.GlobalBiomeData globalData = AssignPlayerBiome.getGlobalData(player.server);
        AssignPlayerBiome.PlayerBiomeData data = globalData.players.get(player.getUUID());

        // Returns when the player has no entry or has already spawned, so later joins never
        // teleport them again.
        if (data == null || data.hasSpawned) return;

        ResourceLocation biomeLoc = ResourceLocation.tryParse(data.biome);
        // An id from the file that cannot be parsed or is no longer allowed triggers a fresh pick.
        if (biomeLoc == null || !AssignPlayerBiome.isBiomeAllowed(ResourceKey.create(Registries.BIOME, biomeLoc))) {
            reassignBiome(player);
            return;
        }

        ResourceKey<Biome> biomeKey = ResourceKey.create(Registries.BIOME, biomeLoc);
        // The search is centred on the world origin, not on the player's position.
        BlockPos biomePos = findBiomeLocation(serverLevel, biomeKey);
        if (biomePos == null) {
            reassignBiome(player);
            return;
        }

        BlockPos safePos = findSafeSurfaceWithinBorder(serverLevel, biomePos);
        if (safePos == null) {
            reassignBiome(player);
            return;
        }

        // Adding 0.5 centres the player on the block; safePos is the air block above the ground.
        player.teleportTo(serverLevel, safePos.getX() + 0.5, safePos.getY(), safePos.getZ() + 0.5,
                player.getYRot(), player.getXRot());

        player.sendSystemMessage(Component.literal("§2[BiomeBound] §r§eSpawned in assigned biome: " + data.biome));
        // Set and saved only after the teleport, so any earlier return leaves the player eligible
        // to spawn on their next join.
        data.hasSpawned = true;
        AssignPlayerBiome.saveGlobalData();
    }

    /**
     * Reassigns a biome to the player if their current biome is invalid or not found.
     */
    private static void reassignBiome(ServerPlayer player) {
        MinecraftServer server = player.server;
        Registry<Biome> biomeRegistry = server.registryAccess().registryOrThrow(Registries.BIOME);
        List<ResourceKey<Biome>> validBiomes = new ArrayList<>(biomeRegistry.entrySet().stream()
                .map(e -> e.getKey())
                .filter(AssignPlayerBiome::isBiomeAllowed)
                .toList());
        // When no allowed biome is registered, the player keeps their current entry.
        if (validBiomes.isEmpty()) return;

        AssignPlayerBiome.GlobalBiomeData globalData = AssignPlayerBiome.getGlobalData(server);
        // Picks are random without replacement, and each pick is saved before it is tested. The loop
        // exits when a biome yields both a location and a safe spot, or when none is left.
        while (!validBiomes.isEmpty()) {
            ResourceKey<Biome> newBiome = validBiomes.remove(RANDOM.nextInt(validBiomes.size()));
            AssignPlayerBiome.PlayerBiomeData newData = new AssignPlayerBiome.PlayerBiomeData();
            newData.player_identifier = player.getGameProfile().getName();
            newData.biome = newBiome.location().toString();
            newData.hasSpawned = false;

            globalData.players.put(player.getUUID(), newData);
            AssignPlayerBiome.saveGlobalData();

            // Attempt to find safe location for the new biome
            BlockPos biomePos = findBiomeLocation((ServerLevel) player.level(), newBiome);
            if (biomePos != null && findSafeSurfaceWithinBorder((ServerLevel) player.level(), biomePos) != null) {
                player.sendSystemMessage(Component.literal("§2[BiomeBound] §r§eAssigned biome: " + newData.biome));
                // Spawning repeats the searches itself, and the safe-spot walk is random, so it
                // may land on a different spot than the one tested here.
                spawnPlayerInAssignedBiome(player);
                return;
            }
        }
    }

    /**
     * Finds a location of the given biome closest to the world origin.
     */
    private static BlockPos findBiomeLocation(ServerLevel level, ResourceKey<Biome> biomeKey) {
        Predicate<Holder<Biome>> predicate = holder -> holder.is(biomeKey);

        Pair<BlockPos, Holder<Biome>> result =
                level.findClosestBiome3d(predicate, BlockPos.ZERO, 10000, 64, 32);
        // Null when no matching biome is found within the radius.
        return result != null ? result.getFirst() : null;
    }

    /**
     * Finds a safe surface location within the world border from a starting position.
     */
    private static BlockPos findSafeSurfaceWithinBorder(ServerLevel level, BlockPos start) {
        int x = start.getX();
        int z = start.getZ();
        WorldBorder border = level.getWorldBorder();
        double minX = border.getMinX();
        double maxX = border.getMaxX();
        double minZ = border.getMinZ();
        double maxZ = border.getMaxZ();

        // Up to 50 probes in a random walk. Each probe moves -16..15 blocks on x and z from the
        // previous one, not from start.
        for (int i = 0; i < 50; i++) {
            // The clamp keeps each probe inside the border; the block at a max bound would lie
            // beyond it, so the upper clamp is one block in. The int cast truncates toward zero.
            int clampedX = (int) Math.max(minX, Math.min(maxX - 1, x));
            int clampedZ = (int) Math.max(minZ, Math.min(maxZ - 1, z));

            // WORLD_SURFACE is one above the highest non-air block, e.g. 64 when the top block is
            // at 63, so ground is that top block, which may be water.
            int y = level.getHeight(Heightmap.Types.WORLD_SURFACE, clampedX, clampedZ);
            BlockPos ground = new BlockPos(clampedX, y - 1, clampedZ);
            BlockPos air = ground.above();

            if (level.isEmptyBlock(air) && !isUnsafeBlock(level, ground)) {
                return air;
            }

            x += RANDOM.nextInt(32) - 16;
            z += RANDOM.nextInt(32) - 16;
        }

        return null; // no safe spot found
    }

    /**
     * Checks if a block is unsafe (water, lava or magma block).
     */
    private static boolean isUnsafeBlock(ServerLevel level, BlockPos pos) {
        Block block = level.getBlockState(pos).getBlock();
        // Only water, lava and magma blocks are rejected; any other top block counts as safe.
        return block == Blocks.WATER || block == Blocks.LAVA || block == Blocks.MAGMA_BLOCK;
    }
}
