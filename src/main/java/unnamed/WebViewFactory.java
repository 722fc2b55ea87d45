/*
 * Holds the collaborators needed to build ad web views and passes them to AdEvent.newWebView,
 * together with the size parcel, config and response given to each call. create derives a
 * ScreenState from the size parcel and wraps this factory in a SwitchHolder built with 20 before
 * the call. The two trailing boolean arguments are always false.
 */
package unnamed;

import android.content.Context;

public final class WebViewFactory {
    public final Context context;
    public final DeepLinkResolver config;
    public final GestureEvents listener;
    public final AdRequest2 executor;
    public final AdHolder2 scheduler;
    public final FileLogger cookieStore;
    public final RefreshTimer loader;
    public final OfflineAdNotifier dispatcher;
    public final UriRewriter session;

    public WebViewFactory(Context context, DeepLinkResolver adListenerHolder, GestureEvents gestureEvents, AdRequest2 adRequest2, AdHolder2 entryOffsets, FileLogger fileLogger, RefreshTimer receiver, OfflineAdNotifier reportingHelper, UriRewriter clickSignalHandler) {
        this.context = context;
        this.config = adListenerHolder;
        this.listener = gestureEvents;
        this.executor = adRequest2;
        this.scheduler = entryOffsets;
        this.cookieStore = fileLogger;
        this.loader = receiver;
        this.dispatcher = reportingHelper;
        this.session = clickSignalHandler;
    }

    public final AdWebViewInterface create(AdConfigParcel adSizeParcel, AdConfig2 adConfigHolder, AdResponseConfig adResponse) throws LoadException {
        ScreenState look = ScreenState.fromConfig(adSizeParcel);
        SwitchHolder advWrap = new SwitchHolder(this, 20);
        // A LoadException thrown by newWebView passes straight through create to its caller.
        return AdEvent.newWebView(look, advWrap, this.executor, this.context, adSizeParcel.formatString, this.config, this.cookieStore, this.listener, this.scheduler, this.dispatcher, adConfigHolder, adResponse, this.session, false, false);
    }
}
