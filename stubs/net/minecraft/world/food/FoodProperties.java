// Stand-in.
package net.minecraft.world.food;

public record FoodProperties(boolean canAlwaysEat) {
  public static class Builder {
    boolean canAlwaysEat;
    /**
     * Nutrition and saturation are discarded in this stub.
     */
    public Builder nutrition(int nutrition) { return this; }
    public Builder saturationModifier(float modifier) { return this; }
    public Builder alwaysEdible() { canAlwaysEat = true; return this; }
    public FoodProperties build() { return new FoodProperties(canAlwaysEat); }
  }
}
