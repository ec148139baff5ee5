package xyz.pelnefen.biomebound;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers
@Mod(value = BiomeBound.MOD_ID, dist = Dist.CLIENT)
// Subscribing to the event bus for only the client
@EventBusSubscriber(modid = BiomeBound.MOD_ID, value = Dist.CLIENT)
public class BiomeBoundClient {
    /**
     * Constructed only on the physical client, in addition to the common BiomeBound entry point.
     */
    public BiomeBoundClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on the mod > clicking on config.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Falls back to "UNKNOWN" when no container is found for the mod id.
        String version = ModList.get().getModContainerById(BiomeBound.MOD_ID)
                .map(modContainer -> modContainer.getModInfo().getVersion().toString())
                .orElse("UNKNOWN");

        // The %s is replaced by the version, so a version longer than the padding pushes the
        // right-hand border out of line.
        BiomeBound.LOGGER.info("""

############################################
##                                        ##
##            |- BiomeBound -|            ##
##                V.%s                 ##
##            Made by ModMaker            ##
##                                        ##
############################################"""
.formatted(version));
    }
}
