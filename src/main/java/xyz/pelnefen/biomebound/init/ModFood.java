/*
 * Registers the biome berry, a food worth 2 nutrition with a 0.1 saturation modifier that can be
 * eaten even at full hunger; what happens on eating comes from the BiomeBerry class.
 */
package xyz.pelnefen.biomebound.init;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import xyz.pelnefen.biomebound.BiomeBound;
import xyz.pelnefen.biomebound.item.BiomeBerry;

public class ModFood {
    /**
     * This is a separate item register from ModItems under the same mod id, so each of the two
     * needs its own register call on the mod bus.
     */
    public static final DeferredRegister.Items FOODS = DeferredRegister.createItems(BiomeBound.MOD_ID);

    public static final DeferredHolder<Item, BiomeBerry> BIOME_BERRY = FOODS.register("biome_berry", () -> new BiomeBerry(
            new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.1F).alwaysEdible().build())));

    public static void register(IEventBus eventBus) {
        FOODS.register(eventBus);
    }
}
