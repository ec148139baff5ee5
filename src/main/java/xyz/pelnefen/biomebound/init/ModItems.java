/*
 * Registers the two non-food items: a magnifying glass limited to stacks of one and a pacifist
 * necklace with default properties. The register method attaches them to the mod bus.
 */
package xyz.pelnefen.biomebound.init;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import xyz.pelnefen.biomebound.BiomeBound;
import xyz.pelnefen.biomebound.item.MagnifyingGlass;
import xyz.pelnefen.biomebound.item.PacifistNecklace;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(BiomeBound.MOD_ID);

    public static final DeferredHolder<Item, MagnifyingGlass> MAGNIFYING_GLASS =
            ITEMS.register("magnifying_glass", () -> new MagnifyingGlass(new Item.Properties().stacksTo(1)));
    public static final DeferredHolder<Item, PacifistNecklace> PACIFIST_NECKLACE =
            ITEMS.register("pacifist_necklace", () -> new PacifistNecklace(new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
