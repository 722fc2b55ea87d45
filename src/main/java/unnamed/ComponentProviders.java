package unnamed;

import android.content.Context;

/**
 * Builds the interstitial AdManagerStub of a graph made by MultiDispatcher kind 14; each input
 * gives one constructor argument, in the stub's order, and a new stub is built on every get.
 */
public final class ComponentProviders implements Provider3 {
    public final ObjectSupplier nameProvider;
    public final ObjectSupplier loaderManagerProvider;
    public final ObjectSupplier contextProvider;
    public final ObjectSupplier callbacksProvider;
    public final ObjectSupplier requestStateProvider;
    public final ObjectSupplier versionInfoProvider;
    public final ObjectSupplier deepLinkProvider;
    public final ObjectSupplier opportunityProvider;

    public ComponentProviders(ObjectSupplier nameProvider, ObjectSupplier loaderManagerProvider, ObjectSupplier contextProvider,
            ObjectSupplier callbacksProvider, ObjectSupplier requestStateProvider, ObjectSupplier versionInfoProvider,
            ObjectSupplier deepLinkProvider, ObjectSupplier opportunityProvider) {
        this.nameProvider = nameProvider;
        this.loaderManagerProvider = loaderManagerProvider;
        this.contextProvider = contextProvider;
        this.callbacksProvider = callbacksProvider;
        this.requestStateProvider = requestStateProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.deepLinkProvider = deepLinkProvider;
        this.opportunityProvider = opportunityProvider;
    }

    @Override
    public Object get() {
        return new AdManagerStub((String) nameProvider.get(), (InterstitialAdLoaderManager) loaderManagerProvider.get(),
                (Context) contextProvider.get(), (CallbackRelay) callbacksProvider.get(),
                (ConsentState) requestStateProvider.get(), (AdRequest2) versionInfoProvider.get(),
                (DeepLinkResolver) deepLinkProvider.get(), (ClientSource) opportunityProvider.get());
    }
}
