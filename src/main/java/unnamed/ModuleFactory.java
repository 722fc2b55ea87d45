package unnamed;

/**
 * A listener module over a provider: kind 19 the video module of the ad event emitter, 20 the
 * impression trackers' listener. No caller shows its product; see {@link GraphBinding}.
 */
public final class ModuleFactory extends GraphBinding {
    public ModuleFactory(Object... inputs) {
        super(inputs);
    }
}
