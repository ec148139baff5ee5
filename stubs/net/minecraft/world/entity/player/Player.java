// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import com.mojang.authlib.GameProfile;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
  GameProfile profile;
  Abilities abilities = new Abilities();
  private ItemStack mainHand = ItemStack.EMPTY;
  protected Player(GameProfile profile) { super(profile.getId()); this.profile = profile; }
  public GameProfile getGameProfile() { return profile; }
  public Abilities getAbilities() { return abilities; }
  public ItemStack getItemInHand(net.minecraft.world.InteractionHand hand) { return mainHand; }
  public void setItemInHand(net.minecraft.world.InteractionHand hand, ItemStack stack) { mainHand = stack; }
  /**
   * Ignores hunger and invulnerability and returns only canAlwaysEat, unlike Minecraft.
   */
  public boolean canEat(boolean canAlwaysEat) { return canAlwaysEat; }
  public abstract void displayClientMessage(net.minecraft.network.chat.Component message, boolean actionBar);
  public static class Abilities {
    public boolean instabuild;
  }
}
