package unnamed;

/**
 * What resolving an ad gave: the registry to load it with and the payload for the registry's
 * session, or a fallback ad that is already loaded.
 */
public final class AdResolution {
    public final Registry2 registry;
    public final LoadedAd fallback;
    public final Object payload;

    public AdResolution(Registry2 registry, LoadedAd fallback, Object payload) {
        this.registry = registry;
        this.fallback = fallback;
        this.payload = payload;
    }

    /** An ad already loaded; its dispatcher is pointed at the registry's one before it is handed out. */
    public static final class LoadedAd {
        public final ListenerDispatcher dispatcher;

        public LoadedAd(ListenerDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
