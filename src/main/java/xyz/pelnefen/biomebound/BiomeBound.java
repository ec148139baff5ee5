/*
 * Bootstraps the mod. The constructor hooks listeners and registries onto the mod bus, subscribes
 * the gameplay handler classes and this instance to the game bus, and registers the common config.
 * When the server starts, the instance stores the server and triggers the first load of per-player
 * biome data. When commands are registered, it adds both command trees to the dispatcher. Other
 * code reads the stored server through the static getter, which returns null until the server is
 * starting.
 */
package xyz.pelnefen.biomebound;

import com.mojang.logging.LogUtils;

import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

import xyz.pelnefen.biomebound.biomebound_logic.AssignPlayerBiome;
import xyz.pelnefen.biomebound.biomebound_logic.BiomeChecker;
import xyz.pelnefen.biomebound.biomebound_logic.FlowstateEvents;
import xyz.pelnefen.biomebound.biomebound_logic.PacifistNecklaceEvents;
import xyz.pelnefen.biomebound.commands.BiomeBoundCommand.BiomeBoundCommand;
import xyz.pelnefen.biomebound.commands.idk.idkCommand;
import xyz.pelnefen.biomebound.init.ModEffects;
import xyz.pelnefen.biomebound.init.ModEvents;
import xyz.pelnefen.biomebound.init.ModFood;
import xyz.pelnefen.biomebound.init.ModItemTabs;
import xyz.pelnefen.biomebound.init.ModItems;
import xyz.pelnefen.biomebound.init.ModPotions;

@Mod(BiomeBound.MOD_ID)
public class BiomeBound {
    public static final String MOD_ID = "biomebound";
    public static final Logger LOGGER = LogUtils.getLogger();
    private static MinecraftServer SERVER;

    public BiomeBound(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::addCreative);

        // Passing a class subscribes its static handler methods. The instance registration below
        // is what lets the two non-static handlers of this class receive game events.
        NeoForge.EVENT_BUS.register(BiomeChecker.class);
        NeoForge.EVENT_BUS.register(AssignPlayerBiome.class);
        NeoForge.EVENT_BUS.register(ModEvents.class);
        NeoForge.EVENT_BUS.register(this);
        NeoForge.EVENT_BUS.register(FlowstateEvents.class);
        NeoForge.EVENT_BUS.register(PacifistNecklaceEvents.class);


        // These registries attach to the mod bus, so their entries are registered during mod
        // loading rather than on the game bus.
        ModItems.register(modEventBus);
        ModFood.register(modEventBus);
        ModItemTabs.register(modEventBus);
        ModEffects.register(modEventBus);
        ModPotions.register(modEventBus);

        // Registered as COMMON with BiomeBoundConfig.SPEC, which holds the debug toggle that
        // BiomeChecker reads every player tick.
        modContainer.registerConfig(ModConfig.Type.COMMON, BiomeBoundConfig.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        BiomeBoundCommand.register(event.getDispatcher());
        idkCommand.register(event.getDispatcher(), event.getBuildContext());
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // This stays null until this event fires, and getServer returns whatever is stored here.
        SERVER = event.getServer();

        // Loads the saved assignments only if none are cached yet; the returned data is not needed
        // here.
        AssignPlayerBiome.getGlobalData(SERVER);
        LOGGER.info("[BiomeBound] Server-side biome data loaded from server directory.");
    }


    public static MinecraftServer getServer() {
        return SERVER;
    }
}
