// Stand-in. Flat ground at y=63, one biome per 256x256 cell.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import com.mojang.datafixers.util.Pair;
import net.minecraft.world.level.border.WorldBorder;

public class ServerLevel extends net.minecraft.world.level.Level {
  List<Holder<Biome>> biomes;
  Map<BlockPos, BlockState> blocks = new HashMap<>();
  WorldBorder border = new WorldBorder();
  public ServerLevel(List<Holder<Biome>> biomes) { this.biomes = biomes; }
  public WorldBorder getWorldBorder() { return border; }
  /**
   * The flags are ignored and nothing is returned, unlike Minecraft, whose setBlock returns a
   * boolean.
   */
  public void setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }
  public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, (pos.getY() > 63 ? Blocks.AIR : Blocks.STONE).defaultBlockState()); }
  public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).getBlock() == Blocks.AIR; }
  public Holder<Biome> getBiome(BlockPos pos) { return biomes.get(new SplittableRandom((long) (pos.getX() >> 8) << 32 ^ pos.getZ() >> 8).nextInt(biomes.size())); }
  /**
   * Only the origin's y is searched and verticalStep is ignored, unlike Minecraft.
   */
  public Pair<BlockPos, Holder<Biome>> findClosestBiome3d(java.util.function.Predicate<Holder<Biome>> filter, BlockPos origin, int radius, int step, int verticalStep) {
    for (int r = 0; r <= radius; r += step) {
      for (int dx = -r; dx <= r; dx += step) {
        for (int dz = -r; dz <= r; dz += step) {
          BlockPos pos = new BlockPos(origin.getX() + dx, origin.getY(), origin.getZ() + dz);
          if (filter.test(getBiome(pos))) return new Pair<>(pos, getBiome(pos));
        }
      }
    }
    return null;
  }
  /**
   * The heightmap type is ignored in this stub.
   */
  public int getHeight(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) {
    int y = 320;
    while (y > -64 && isEmptyBlock(new BlockPos(x, y - 1, z))) y--;
    return y;
  }
}
