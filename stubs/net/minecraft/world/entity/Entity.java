// Stand-in.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
  UUID uuid;
  public Level level;
  public double x, y, z;
  public float yRot, xRot;
  public Entity(UUID uuid) { this.uuid = uuid; }
  public UUID getUUID() { return uuid; }
  public Level level() { return level; }
  public float getYRot() { return yRot; }
  public float getXRot() { return xRot; }
  public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
