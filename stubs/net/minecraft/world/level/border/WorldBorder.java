// Stand-in.
package net.minecraft.world.level.border;

public class WorldBorder {
  public double size = 5.9999968E7;
  /**
   * Centre fixed at 0; Minecraft offsets by the border centre.
   */
  public double getMinX() { return -size / 2; }
  public double getMaxX() { return size / 2; }
  public double getMinZ() { return -size / 2; }
  public double getMaxZ() { return size / 2; }
}
