// Stand-in.
package net.minecraft.commands;

public record CommandBuildContext(net.minecraft.core.RegistryAccess registries) {}
