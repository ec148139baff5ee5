// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
  public Properties properties;
  public Item(Properties properties) { this.properties = properties; }
  public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
  public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
    // A non-food item gives FAIL here, unlike Minecraft, which returns PASS.
    if (properties.food == null || !player.canEat(properties.food.canAlwaysEat())) return InteractionResultHolder.fail(player.getItemInHand(hand));
    player.startUsingItem(hand);
    return InteractionResultHolder.consume(player.getItemInHand(hand));
  }
  public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
    // Shrinks even in creative mode and applies no food, unlike Minecraft.
    if (properties.food != null) stack.shrink(1);
    return stack;
  }
  public static class Properties {
    public int maxStackSize = 64;
    public FoodProperties food;
    public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
    public Properties food(FoodProperties food) { this.food = food; return this; }
  }
}
