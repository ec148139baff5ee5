/*
 * Curios accessory item limited to one per stack; its curioTick is empty, so wearing it has no
 * per-tick effect here.
 */
package xyz.pelnefen.biomebound.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class PacifistNecklace extends Item implements ICurioItem {

    public PacifistNecklace(Properties properties) {
        super(properties.stacksTo(1));
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
    }

}
