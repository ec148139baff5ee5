// Stand-in.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record ResourceArgument<T>(Registry<T> registry) implements com.mojang.brigadier.arguments.ArgumentType<Holder.Reference<T>> {
  public static <T> ResourceArgument<T> resource(net.minecraft.commands.CommandBuildContext context, ResourceKey<? extends Registry<T>> key) {
    return new ResourceArgument<>(context.registries().registryOrThrow(key));
  }
  public static <T> Holder.Reference<T> getResource(com.mojang.brigadier.context.CommandContext<?> context, String name, ResourceKey<Registry<T>> key) {
    // The registry key is ignored; Minecraft throws a syntax error when the holder belongs to
    // another registry.
    return context.getArgument(name, Holder.Reference.class);
  }
  public Holder.Reference<T> parse(String word) throws CommandSyntaxException {
    ResourceLocation id = ResourceLocation.tryParse(word);
    return registry.getHolder(id).orElseThrow(() -> new CommandSyntaxException("Can't find element '" + id + "' of type '" + registry.key().location() + "'"));
  }
}
