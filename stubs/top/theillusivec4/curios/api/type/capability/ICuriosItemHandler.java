// Stand-in.
package top.theillusivec4.curios.api.type.capability;

import java.util.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.*;

public interface ICuriosItemHandler {
  Map<String, ItemStack> getCurios();
  default Optional<SlotResult> findFirstCurio(Item item) {
    return getCurios().entrySet().stream().filter(e -> e.getValue().getItem() == item).findFirst().map(e -> new SlotResult(new SlotContext(e.getKey()), e.getValue()));
  }
}
