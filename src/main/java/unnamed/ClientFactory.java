package unnamed;

/**
 * The loader manager of one ad unit's graph (MultiDispatcher kind 14), made once per graph from its
 * request bindings, emitters, content and defaults; the manager loads in the graph's context and
 * reports failed loads to the graph's callback relay (the keyed binding).
 */
public final class ClientFactory extends GraphBinding {
    public ClientFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new InterstitialAdLoaderManager((android.content.Context) ((Provider2) inputs[0]).get(), (CallbackRelay) ((Provider2) inputs[4]).get());
    }
}
