package unnamed;

public abstract class ConfigKeys {
    public static final String CONFIG_NAME;

    static {
        // Holds one shared string constant, decoded once when the class loads.
        CONFIG_NAME = StringDecoder.decode(-4009296136239157L);
    }
}
