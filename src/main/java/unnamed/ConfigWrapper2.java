package unnamed;

/**
 * Holds a single FlowValue and adds no behaviour to ConfigWrapperBase.
 */
public final class ConfigWrapper2 extends ConfigWrapperBase {
    public final FlowValue config;

    public ConfigWrapper2(FlowValue config) {
        this.config = config;
    }
}
