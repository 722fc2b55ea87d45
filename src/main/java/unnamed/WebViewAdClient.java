package unnamed;

import android.content.Context;

/**
 * The parts a banner's web view client works with: the context, the ad callback, the request
 * config, the renderer and the logger.
 */
public final class WebViewAdClient {
    public final Context context;
    public final IAdCallback callback;
    public final RequestConfig3 config;
    public final BannerAdRenderer renderer;
    public final ClientLogger logger;

    public WebViewAdClient(Context context, IAdCallback callback, RequestConfig3 config, BannerAdRenderer renderer, ClientLogger logger) {
        this.context = context;
        this.callback = callback;
        this.config = config;
        this.renderer = renderer;
        this.logger = logger;
    }
}
