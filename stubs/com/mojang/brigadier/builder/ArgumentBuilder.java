// Stand-in.
package com.mojang.brigadier.builder;

import java.util.*;
import com.mojang.brigadier.Command;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
  public List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
  public String name;
  public com.mojang.brigadier.arguments.ArgumentType<?> type;
  public Command<S> command;
  public Predicate<S> requirement = source -> true;
  /**
   * Stores the builder unbuilt; Brigadier builds the child node at this call.
   */
  public T then(ArgumentBuilder<S, ?> argument) { arguments.add(argument); return (T) this; }
  public T executes(Command<S> command) { this.command = command; return (T) this; }
  public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
}
