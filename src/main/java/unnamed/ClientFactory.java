package unnamed;

/**
 * The loader manager of one ad unit's graph (MultiDispatcher kind 14), made once per graph from its
 * request bindings, emitters, content and defaults; the manager reads none of them yet.
 */
public final class ClientFactory extends GraphBinding {
    public ClientFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new InterstitialAdLoaderManager();
    }
}
