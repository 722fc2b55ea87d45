package unnamed;

import java.util.concurrent.Callable;

/**
 * Two roles. Built from a view, a requester and the urls, it is one media preload: start lists it
 * in the loader registry, where the cache command finds it by view (and url), and runs the
 * requester's load off the main thread; the entry is dropped on the main thread once the load
 * returns. Built from (target, kind) it is a callable task: kind 27 collects the request signals of
 * a RequestLoader.
 */
public final class LoaderTask implements Runnable, Callable {
    public final AdWebViewInterface listener;
    public final AdRequester requester;
    public final String url;
    public final String[] urls;
    public final Object target;
    public final int kind;

    public LoaderTask(AdWebViewInterface view, AdRequester requester, String url, String[] urls) {
        this.listener = view;
        this.requester = requester;
        this.url = url;
        this.urls = urls;
        this.target = null;
        this.kind = -1;
    }

    public LoaderTask(Object target, int kind) {
        this.listener = null;
        this.requester = null;
        this.url = null;
        this.urls = null;
        this.target = target;
        this.kind = kind;
    }

    /** Registers the preload and starts it; call on the main thread, where the registry is read. */
    public final void start() {
        AppGlobals.instance.loaderRegistry.entries.add(this);
        ExecutorHolder.backgroundExecutor.execute(this);
    }

    @Override
    public final void run() {
        try {
            requester.loadAsync(url, urls, this);
        } finally {
            BrowserUtils.mainHandler.post(() -> AppGlobals.instance.loaderRegistry.entries.remove(this));
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 27:
                return new ResponseHolder(target, kind).getSignals();
            default:
                throw new IllegalStateException("LoaderTask kind " + kind + " has no task");
        }
    }
}
