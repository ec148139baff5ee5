// Stand-in.
package net.neoforged.neoforge.event;

import net.minecraft.commands.*;
import com.mojang.brigadier.CommandDispatcher;

public class RegisterCommandsEvent extends net.neoforged.bus.api.Event {
  CommandDispatcher<CommandSourceStack> dispatcher;
  CommandBuildContext context;
  public RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) { this.dispatcher = dispatcher; this.context = context; }
  public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
  public CommandBuildContext getBuildContext() { return context; }
}
