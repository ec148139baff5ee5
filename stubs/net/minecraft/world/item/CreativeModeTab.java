// Stand-in.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
  public Component title;
  public DisplayItemsGenerator displayItems;
  public static Builder builder() { return new Builder(); }
  public Component getDisplayName() { return title; }
  public static class Builder extends CreativeModeTab {
    public Builder title(Component title) { this.title = title; return this; }
    public Builder displayItems(DisplayItemsGenerator displayItems) { this.displayItems = displayItems; return this; }
    /**
     * Returns the builder itself, so later builder calls still change the built tab, unlike
     * Minecraft.
     */
    public CreativeModeTab build() { return this; }
  }
  public record ItemDisplayParameters() {}
  public interface DisplayItemsGenerator {
    void accept(ItemDisplayParameters parameters, Output output);
  }
  public interface Output {
    void accept(ItemStack stack);
    default void accept(Item item) { accept(new ItemStack(item, 1)); }
  }
}
