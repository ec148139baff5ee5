// Stand-in.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
  public net.minecraft.server.MinecraftServer server;
  public int permissionLevel;
  public ServerPlayer(net.minecraft.server.MinecraftServer server, com.mojang.authlib.GameProfile profile) { super(profile); this.server = server; }
  public void sendSystemMessage(Component message) { displayClientMessage(message, false); }
  /**
   * Sends a chat line naming the sound instead of playing it, unlike Minecraft.
   */
  public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) { sendSystemMessage(Component.literal("sound " + sound.getLocation())); }
  public void displayClientMessage(Component message, boolean actionBar) { net.minecraft.server.Main.say("[" + getGameProfile().getName() + "] " + message.getString()); }
  public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
    this.level = level;
    this.x = x;
    this.y = y;
    this.z = z;
    this.yRot = yRot;
    this.xRot = xRot;
  }
}
