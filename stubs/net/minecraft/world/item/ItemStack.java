// Stand-in.
package net.minecraft.world.item;

public class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0);
  Item item;
  int count;
  public ItemStack(Item item, int count) { this.item = item; this.count = count; }
  public Item getItem() { return item; }
  public int getCount() { return count; }
  /**
   * Checks only the count, not whether the item is air.
   */
  public boolean isEmpty() { return count <= 0; }
  public void shrink(int amount) { count -= amount; }
}
