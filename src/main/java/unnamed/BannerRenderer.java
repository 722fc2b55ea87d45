package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What a banner is rendered with: the request data whose extras take the render timings, the
 * web view factory, the factory of the task that cancels a stalled render, and the component
 * factory; the steps run on executor.
 */
public final class BannerRenderer {
    public final Context context;
    public final Executor executor;
    public final AdRequestData store;
    public final WebViewFactory webViewFactory;
    public final Mapper cancelableTaskFactory;
    public final BannerComponentFactory componentFactory;
    /** The banner's overlay: the video state its player bridge is told once the banner has loaded. */
    public final Overlay overlay = new Overlay();

    public BannerRenderer(Context context, Executor executor, AdRequestData store, WebViewFactory webViewFactory, Mapper cancelableTaskFactory, BannerComponentFactory componentFactory) {
        this.context = context;
        this.executor = executor;
        this.store = store;
        this.webViewFactory = webViewFactory;
        this.cancelableTaskFactory = cancelableTaskFactory;
        this.componentFactory = componentFactory;
    }

    public static final class Overlay {
        public StateFlags info;
    }
}
