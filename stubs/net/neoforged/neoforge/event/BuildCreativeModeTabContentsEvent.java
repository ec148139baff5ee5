// Stand-in.
package net.neoforged.neoforge.event;

import net.minecraft.world.item.*;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent, CreativeModeTab.Output {
  CreativeModeTab.Output output;
  public BuildCreativeModeTabContentsEvent(CreativeModeTab.Output output) { this.output = output; }
  public void accept(ItemStack stack) { output.accept(stack); }
}
