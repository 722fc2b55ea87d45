package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What an ad request is made with: the service, the context and executor, the web view factory,
 * the request configuration, the profile settings and the builder of the request info.
 */
public final class AdRequestBundle {
    public final ServiceHandle handle;
    public final Context context;
    public final Executor executor;
    public final WebViewFactory webViewFactory;
    public final RequestConfig3 requestConfig;
    public final ProfileSettings profileSettings;
    public final RequestInfoBuilder infoBuilder;

    public AdRequestBundle(ServiceHandle handle, Context context, Executor executor, WebViewFactory webViewFactory, RequestConfig3 requestConfig, ProfileSettings profileSettings, RequestInfoBuilder infoBuilder) {
        this.handle = handle;
        this.context = context;
        this.executor = executor;
        this.webViewFactory = webViewFactory;
        this.requestConfig = requestConfig;
        this.profileSettings = profileSettings;
        this.infoBuilder = infoBuilder;
    }
}
