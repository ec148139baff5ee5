/*
 * Registers one creative tab, titled by the itemGroup.biomebound translation key, that lists the
 * berry, the magnifying glass and the pacifist necklace in that order. The display lambda runs
 * only when the tab's contents are built, after item registration, so the get calls resolve then.
 */
package xyz.pelnefen.biomebound.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import xyz.pelnefen.biomebound.BiomeBound;

public class ModItemTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, BiomeBound.MOD_ID);

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BIOMEBOUND_TAB = TABS.register("biomebound", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.biomebound"))
            .displayItems((parameters, output) -> {
                // Each get throws if its item register was never attached to the mod bus, because
                // the holder is then unbound.
                output.accept(ModFood.BIOME_BERRY.get());
                output.accept(ModItems.MAGNIFYING_GLASS.get());
                output.accept(ModItems.PACIFIST_NECKLACE.get());
            })
            .build());

    public static void register(IEventBus eventBus) {
        TABS.register(eventBus);
    }
}
