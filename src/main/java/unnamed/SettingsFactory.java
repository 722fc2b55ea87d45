package unnamed;

/**
 * The settings of a native ad, from the context module and the component settings (kind 2). No
 * caller shows its product; see {@link GraphBinding}.
 */
public final class SettingsFactory extends GraphBinding {
    public SettingsFactory(Object... inputs) {
        super(inputs);
    }
}
