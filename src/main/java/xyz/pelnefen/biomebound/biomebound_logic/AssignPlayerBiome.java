/*
 * Gives each joining server player who has no entry a random allowed biome, and writes it to disk
 * at once. The assignments are stored as pretty-printed JSON in the world folder, and the first
 * spawn is handed to PlayerBiomeSpawns. A single static GlobalBiomeData, keyed by player UUID, is
 * the cached state shared with PlayerBiomeSpawns through getGlobalData and saveGlobalData. The
 * file path comes from the stored server, so loading and saving need a server set first, by server
 * start, by getGlobalData or by the join fallback.
 */
package xyz.pelnefen.biomebound.biomebound_logic;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

public class AssignPlayerBiome {

    // Data structures
    public static class PlayerBiomeData {
        public String player_identifier;
        public String biome;
        /**
         * Stays false until a spawn in the assigned biome succeeds; while it is false, each login
         * tries the spawn again.
         */
        public boolean hasSpawned = false;
    }

    public static class GlobalBiomeData {
        public Map<UUID, PlayerBiomeData> players = new HashMap<>();
    }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Null until the first load. Any later load replaces the whole object, so references obtained
     * earlier stop being the live data.
     */
    private static GlobalBiomeData GLOBAL_DATA;
    private static MinecraftServer SERVER;

    // Biomes that may be assigned to players (ocean biomes are additionally excluded in code)
    private static final Set<String> WHITELISTED_BIOMES = Set.of(
            "minecraft:snowy_plains",
            "minecraft:snowy_taiga",
            "minecraft:taiga",
            "minecraft:old_growth_pine_taiga",
            "minecraft:forest",
            "minecraft:mushroom_fields",
            "minecraft:plains",
            "minecraft:old_growth_spruce_taiga",
            "minecraft:meadow",
            "minecraft:cherry_grove",
            "minecraft:flower_forest",
            "minecraft:snowy_slopes",
            "minecraft:jagged_peaks",
            "minecraft:grove",
            "minecraft:frozen_peaks",
            "minecraft:birch_forest",
            "minecraft:dark_forest",
            "minecraft:stony_peaks",
            "minecraft:sparse_jungle",
            "minecraft:bamboo_jungle",
            "minecraft:jungle",
            "minecraft:windswept_savanna",
            "minecraft:swamp",
            "minecraft:windswept_hills",
            "minecraft:savanna",
            "minecraft:desert",
            "minecraft:mangrove_swamp",
            "minecraft:badlands",
            "minecraft:wooded_badlands"
    );

    public static boolean isBiomeAllowed(ResourceKey<Biome> biomeKey) {
        String id = biomeKey.location().toString();
        // For example, minecraft:plains passes, while minecraft:deep_ocean fails because it is not
        // in the set.
        return WHITELISTED_BIOMES.contains(id) && !id.contains("ocean");
    }



    // ================== Data File Handling ==================
    private static File getDataFile() {
        // Without a server there is no world path, so loadData starts with empty data and saveData
        // does nothing.
        if (SERVER == null) return null; // Safety check

        // This gets the world directory
        File worldDir = SERVER.getWorldPath(LevelResource.ROOT).toFile();

        // Create the biomebound directory inside world
        File biomeboundDir = new File(worldDir, "biomebound");
        if (!biomeboundDir.exists()) {
            biomeboundDir.mkdirs(); // creates folders if they don't exist
        }

        // The folder is created above, so it exists before saveData opens a writer on this file.
        return new File(biomeboundDir, "player_biomes.json");
    }

    private static void loadData() {
        File file = getDataFile();
        if (file == null || !file.exists()) {
            GLOBAL_DATA = new GlobalBiomeData();
            return;
        }
        try (FileReader reader = new FileReader(file)) {
            GLOBAL_DATA = GSON.fromJson(reader, GlobalBiomeData.class);
            // Gson returns null for an empty file, and a file without a players field leaves the
            // map null; both cases fall back to empty data.
            if (GLOBAL_DATA == null || GLOBAL_DATA.players == null) GLOBAL_DATA = new GlobalBiomeData();
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            // A read or parse failure leaves empty data in memory; the file on disk remains until
            // the next save overwrites it.
            GLOBAL_DATA = new GlobalBiomeData();
        }
    }

    private static void saveData() {
        File file = getDataFile();
        if (file == null || GLOBAL_DATA == null) return;
        // FileWriter truncates the file, so each save rewrites the whole map; if writing fails,
        // the in-memory data is kept.
        try (FileWriter writer = new FileWriter(file)) {
            GSON.toJson(GLOBAL_DATA, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static GlobalBiomeData getGlobalData(MinecraftServer server) {
        // Only the first call stores the given server and loads. Later calls return the cache and
        // ignore the argument.
        if (GLOBAL_DATA == null) {
            SERVER = server;
            loadData();
        }
        return GLOBAL_DATA;
    }

    public static void saveGlobalData() {
        saveData();
    }

    // ================== Event Handling ==================
    @SubscribeEvent
    public static void onServerStart(ServerStartingEvent event) {
        // Unlike getGlobalData, this reloads unconditionally, replacing any data already cached.
        SERVER = event.getServer();
        loadData();
    }

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // Covers joins where no server was stored yet, so the data file can still be located.
        if (SERVER == null) SERVER = player.server; // fallback
        if (GLOBAL_DATA == null) loadData();

        UUID uuid = player.getUUID();
        PlayerBiomeData data = GLOBAL_DATA.players.get(uuid);

        // Assign biome if first join
        if (data == null) {
            Registry<Biome> biomeRegistry = player.server.registryAccess().registryOrThrow(Registries.BIOME);
            // Every registered biome key that passes isBiomeAllowed is a candidate. With all 29
            // whitelisted ids registered, nextInt(29) gives each one an equal chance.
            List<ResourceKey<Biome>> validBiomes = biomeRegistry.entrySet().stream()
                    .map(Map.Entry::getKey)
                    .filter(AssignPlayerBiome::isBiomeAllowed)
                    .toList();

            // Nothing is stored on this path, so the player's next login tries the assignment
            // again.
            if (validBiomes.isEmpty()) {
                player.sendSystemMessage(Component.literal("§2[BiomeBound] §r§eNo valid biomes available."));
                return;
            }

            ResourceKey<Biome> chosen = validBiomes.get(player.getRandom().nextInt(validBiomes.size()));
            data = new PlayerBiomeData();
            data.player_identifier = player.getGameProfile().getName();
            data.biome = chosen.location().toString();
            data.hasSpawned = false;

            GLOBAL_DATA.players.put(uuid, data);
            // Saved immediately, so the assignment survives even if the spawn below fails.
            saveData();

            player.sendSystemMessage(Component.literal("§2[BiomeBound] §r§eAssigned biome: " + data.biome));
        }

        // Spawn player if flagged
        if (!data.hasSpawned && player.level() instanceof ServerLevel) {
            // Also reached on later logins by players whose earlier spawn did not succeed; the
            // spawner sets hasSpawned and saves only on success.
            PlayerBiomeSpawns.spawnPlayerInAssignedBiome(player);
        }
    }
}
