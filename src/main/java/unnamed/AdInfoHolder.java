package unnamed;

/**
 * One mediation adapter as a request sees it: the adapter (a local flag or a remote service),
 * the listener that forwards its events, and the adapter's name.
 */
public final class AdInfoHolder {
    public final Object adapter;
    public final Object callback;
    public final String tag;
    /** The same three under the names the loaders and listeners read. */
    public final Object holder;
    public final Object service;
    public final Object flag;
    public final Object listener;
    public final Object delegate;
    public final String requestId;
    public final String value;
    public final String info;

    public AdInfoHolder(Object adapter, Object callback, String tag) {
        this.adapter = adapter;
        this.callback = callback;
        this.tag = tag;
        this.holder = adapter;
        this.service = adapter;
        this.flag = adapter;
        this.listener = callback;
        this.delegate = callback;
        this.requestId = tag;
        this.value = tag;
        this.info = tag;
    }
}
