// Stand-in.
package top.theillusivec4.curios.api;

import java.util.*;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import net.minecraft.world.entity.LivingEntity;

public class CuriosApi {
  public static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
  public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) { return Optional.ofNullable(INVENTORIES.get(entity)); }
}
