// Stand-in.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class ConfigurationScreen extends Screen {
  net.neoforged.fml.ModContainer mod;
  public ConfigurationScreen(net.neoforged.fml.ModContainer mod, Screen parent) { this.mod = mod; }
  /**
   * Prints each value instead of building widgets.
   */
  public void init() { mod.configs().forEach(spec -> spec.getValues().forEach(v -> net.minecraft.server.Main.say(v.path + " = " + v.get()))); }
}
