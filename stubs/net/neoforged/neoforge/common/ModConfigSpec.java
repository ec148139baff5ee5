// Stand-in.
package net.neoforged.neoforge.common;

import java.util.*;

public record ModConfigSpec(List<BooleanValue> getValues) {
  public void load(java.nio.file.Path file) {
    var config = com.electronwill.nightconfig.core.file.CommentedFileConfig.of(file, com.electronwill.nightconfig.toml.TomlFormat.instance());
    file.getParent().toFile().mkdirs();
    config.load();
    for (BooleanValue v : getValues) {
      if (!(config.get(v.path) instanceof Boolean)) config.set(v.path, v.value);
      config.setComment(v.path, v.comment);
    }
    config.save();
    for (BooleanValue v : getValues) v.value = config.get(v.path);
  }
  public static class Builder {
    final List<BooleanValue> values = new ArrayList<>();
    String comment;
    /**
     * The comment stays for every later define, unlike NeoForge, where it applies only to the next
     * one.
     */
    public Builder comment(String comment) { this.comment = " " + comment; return this; }
    public BooleanValue define(String path, boolean defaultValue) { values.add(new BooleanValue(path, comment, defaultValue)); return values.get(values.size() - 1); }
    public ModConfigSpec build() { return new ModConfigSpec(values); }
  }
  public static class BooleanValue implements java.util.function.Supplier<Boolean> {
    public final String path, comment;
    boolean value;
    BooleanValue(String path, String comment, boolean defaultValue) { this.path = path; this.comment = comment; this.value = defaultValue; }
    public Boolean get() { return value; }
  }
}
