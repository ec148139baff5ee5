// Stand-in.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record CommandSourceStack(ServerPlayer player, int permissionLevel) {
  public boolean hasPermission(int level) { return permissionLevel >= level; }
  /**
   * Ignores broadcastToAdmins and prints as a failure does; Minecraft may tell operators and
   * colours failures red.
   */
  public void sendSuccess(java.util.function.Supplier<Component> message, boolean broadcastToAdmins) { sendFailure(message.get()); }
  public void sendFailure(Component message) {
    if (player != null) player.sendSystemMessage(message);
    else net.minecraft.server.Main.say(message.getString());
  }
  public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
    if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
    return player;
  }
}
