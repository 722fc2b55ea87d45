/*
 * Two shared AdConfigValues presets, each built from a fixed string and 0.
 */
package unnamed;

public abstract class Presets {
    public static final AdConfigValues DEFAULT_PRESET = new AdConfigValues(StringDecoder.decode(-3988010278320181L), 0);
    public static final AdConfigValues ALT_PRESET = new AdConfigValues(StringDecoder.decode(-3988066112895029L), 0);
}
