/*
 * Declares the mod's common config: one boolean debug flag, off by default, whose spec BiomeBound
 * registers.
 */
package xyz.pelnefen.biomebound;

import net.neoforged.neoforge.common.ModConfigSpec;

public class BiomeBoundConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue DEBUG_MODE;

    static {
        BUILDER.comment("Enable debug mode for well... debugging.");
        DEBUG_MODE = BUILDER.define("debugmode", false);
    }

    /**
     * Built after the static block, since static initializers run in text order.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
