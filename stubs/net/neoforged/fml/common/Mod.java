// Stand-in.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Mod {
  String value();
  /**
   * Defaults to client only here, unlike NeoForge, where both sides are the default.
   */
  Dist[] dist() default Dist.CLIENT;
}
