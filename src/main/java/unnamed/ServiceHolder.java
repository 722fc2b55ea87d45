package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What an ad's loaders share: the contexts, the executor, the web view factory and the defaults a
 * new web view is set up with, the client of the remote service and the request's config. setup,
 * register and attach hand a web view's page messages to their listener and mark the page ready.
 */
public class ServiceHolder {
    public Context context;
    public Context appContext;
    public Executor executor;
    public WebViewFactory factory;
    /** The factory of the web views that only load a flag's page. */
    public WebViewFactory webViewFactory;
    public ClientCore client;
    public RequestConfig3 config;
    /** The object the holder stands in for, read by the callbacks that forward to it. */
    public Object delegate;
    public Options options;
    public Defaults defaults;
    public FlagHolder metricsSink;
    public Object adRenderer;
    public Object logger;

    /** The page-message listener new web views get; none means the placeholder defaults apply. */
    public static final class Options {
        public Object listener;
    }

    /** The placeholder configuration of a web view set up without a listener. */
    public static final class Defaults {
        public Placeholder placeholder;
    }

    /** Makes the options listener the listener of the view's page and marks the page ready. */
    public final void setup(AdWebViewInterface view) {
        listen(view, options.listener);
    }

    /** Makes this holder the listener of the view's page and marks the page ready. */
    public final void register(AdWebViewInterface view) {
        listen(view, this);
    }

    /** Marks the view's page ready, keeping whatever listener it has. */
    public static void attach(AdWebViewInterface view) {
        AdSize settings = view.getAdSize();
        synchronized (settings.lock) {
            settings.ready = true;
        }
    }

    private static void listen(AdWebViewInterface view, Object listener) {
        AdSize settings = view.getAdSize();
        synchronized (settings.lock) {
            settings.listener = listener;
            settings.ready = true;
        }
    }
}
