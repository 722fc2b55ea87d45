package unnamed;

/**
 * Holds a single WrappedConfig and adds no behaviour to ConfigWrapperBase.
 */
public final class ConfigWrapper2 extends ConfigWrapperBase {
    public final WrappedConfig config;

    public ConfigWrapper2(WrappedConfig config) {
        this.config = config;
    }
}
