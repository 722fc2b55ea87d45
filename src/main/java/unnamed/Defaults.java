package unnamed;

public abstract class Defaults {
    /**
     * A single shared instance, built once when the class loads, from a decoded string and 0.
     */
    public static final AdConfigValues DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new AdConfigValues(StringDecoder.decode(-4450161644271669L), 0);
        StringDecoder.decode(-4450200298977333L);
    }
}
