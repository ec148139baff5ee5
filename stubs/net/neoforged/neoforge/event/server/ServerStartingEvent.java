// Stand-in.
package net.neoforged.neoforge.event.server;

import net.minecraft.server.MinecraftServer;

public class ServerStartingEvent extends net.neoforged.bus.api.Event {
  MinecraftServer server;
  public ServerStartingEvent(MinecraftServer server) { this.server = server; }
  public MinecraftServer getServer() { return server; }
}
