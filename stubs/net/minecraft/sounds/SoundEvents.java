// Stand-in.
package net.minecraft.sounds;

public class SoundEvents {
  public static final SoundEvent UI_TOAST_CHALLENGE_COMPLETE = new SoundEvent("minecraft:ui.toast.challenge_complete");
}
