// Stand-in.
package net.minecraft.world.level;

public abstract class Level {
  public boolean isClientSide = false;
  public boolean isClientSide() { return isClientSide; }
  public abstract net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> getBiome(net.minecraft.core.BlockPos pos);
}
