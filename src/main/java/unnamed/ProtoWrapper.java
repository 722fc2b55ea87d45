/*
 * Concrete BaseConfig that wraps a ConfigMessage and adds no behavior.
 */
package unnamed;

public final class ProtoWrapper extends BaseConfig {
    public ProtoWrapper(ConfigMessage message) {
        super(message);
    }
}
