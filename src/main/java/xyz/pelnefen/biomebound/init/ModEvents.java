/*
 * Adds one brewing mix: an awkward potion brewed with a biome berry yields the flowstate potion.
 */
package xyz.pelnefen.biomebound.init;

import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

public class ModEvents {
    @SubscribeEvent
    public static void onRegisterBrewingRecipes(RegisterBrewingRecipesEvent event) {
        event.getBuilder().addMix(Potions.AWKWARD, ModFood.BIOME_BERRY.get(), ModPotions.FLOWSTATE);
    }
}
