// Stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
  LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>();
  public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
  public int execute(String input, S source) throws CommandSyntaxException {
    Map<String, Object> arguments = new HashMap<>();
    ArgumentBuilder<S, ?> node = root;
    for (String word : input.trim().split(" +")) {
      // The first usable child in registration order wins and any argument takes the word, whereas
      // Brigadier tries matching literals first.
      node = node.arguments.stream().filter(child -> child.requirement.test(source) && (child.type != null || child.name.equals(word))).findFirst().orElse(null);
      if (node == null) break;
      if (node.type != null) arguments.put(node.name, node.type.parse(word));
    }
    if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
    return node.command.run(new com.mojang.brigadier.context.CommandContext<>(source, arguments));
  }
}
