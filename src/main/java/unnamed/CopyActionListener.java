package unnamed;

/**
 * A loader's listener: the event dispatcher its events go to, with the dispatch options of the
 * service callbacks the loader was built from.
 */
public final class CopyActionListener {
    public final AdEventDispatcher dispatcher;
    public final DispatchOptions options;

    public CopyActionListener(AdEventDispatcher dispatcher, DispatchOptions options) {
        this.dispatcher = dispatcher;
        this.options = options;
    }
}
