/*
 * Creates a session for an MRAID ad web view and registers it with that view, guarded by the
 * loaded flag. initSession builds a version string from the request, derives a session owner and a
 * creative kind from consent status, asks the bridge for a session pair, then posts view tasks and
 * marks loaded. onStop and dispose share a gate: when the signals flag is on and the controller
 * has a web view, they hand off to the controller and return. Otherwise they create the session if
 * it is not loaded yet. All three methods are synchronized on this manager.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;

public final class OmidSessionManager implements StopListener, Disposable {
    public final AdConfig adConfig;
    /**
     * Null until initSession gets a pair from createSession. dispose checks it before registering
     * the script interface.
     */
    public ClientPair clientPair;
    public final AdWebViewInterface adWebView;
    public final Context context;
    public final WebViewController2 controller;
    public final AdRequest2 adRequest;
    /**
     * Set only after a non-null pair has been set up, so when createSession yields null this stays
     * false and a later onStop or dispose tries again.
     */
    public boolean loaded = false;

    public OmidSessionManager(Context context, AdWebViewInterface adWebViewInterface, AdConfig adConfig, AdRequest2 adRequest2, WebViewController2 webViewController2) {
        this.context = context;
        this.adWebView = adWebViewInterface;
        this.adConfig = adConfig;
        this.adRequest = adRequest2;
        this.controller = webViewController2;
    }

    public final synchronized void initSession() {
        // When any guard fails (not MRAID, no web view, bridge disabled), the method returns
        // without changing loaded.
        if (this.adConfig.mraid) {
            AdWebViewInterface adWebViewInterface = this.adWebView;
            if (adWebViewInterface != null) {
                Context context = this.context;
                if (MediationAdapterBridge.isEnabled(context)) {
                    int majorVersion = this.adRequest.majorVersion;
                    int minorVersion = this.adRequest.minorVersion;
                    // For major 3 and minor 1, the version is 3, then the decoded string, then 1.
                    String version = majorVersion + StringDecoder.decode(-774107725559861L) + minorVersion;
                    ResponseHolder responseHolder = this.adConfig.privacyInfo;
                    // getConsentStatus() - 1 != 1 is true for every status except 2, so only
                    // status 2 gets a null label.
                    String sessionLabel = responseHolder.getConsentStatus() - 1 != 1 ? StringDecoder.decode(-997192621881397L) : null;
                    SessionOwner sessionOwner;
                    CreativeKind creativeKind;
                    // Status 1 sets both values to PRIMARY. Any other status uses the DEFAULT
                    // owner, and creativeType 1 picks ALTERNATE over DEFAULT for the kind.
                    if (responseHolder.getConsentStatus() == 1) {
                        sessionOwner = SessionOwner.PRIMARY;
                        creativeKind = CreativeKind.PRIMARY;
                    } else {
                        sessionOwner = SessionOwner.DEFAULT;
                        creativeKind = this.adConfig.creativeType == 1 ? CreativeKind.ALTERNATE : CreativeKind.DEFAULT;
                    }
                    AdWebViewInterface adWebViewInterface2 = this.adWebView;
                    AdConfig adConfig = this.adConfig;
                    WebView webView = adWebViewInterface2.getWebView();
                    String cookieDomain = adConfig.cookieDomain;
                    StringDecoder.decode(-774116315494453L);
                    StringDecoder.decode(-774120610461749L);
                    this.clientPair = MediationAdapterBridge.createSession(version, webView, sessionLabel, creativeKind, sessionOwner, cookieDomain);
                    View view = this.adWebView.getView();
                    ClientPair clientPair = this.clientPair;
                    if (clientPair != null) {
                        WebAdSession webAdSession = clientPair.first;
                        // With this flag on, the web view and each view from getJavascriptMessages
                        // go to the session separately; with it off, only the outer view does.
                        if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.REGISTER_EXTRA_VIEWS)).booleanValue()) {
                            AdWebViewInterface adWebViewInterface3 = this.adWebView;
                            WebView webView2 = adWebViewInterface3.getWebView();
                            MediationAdapterBridge.postViewTask(webAdSession, webView2);
                            for (View view2 : (ArrayList<View>) this.adWebView.getJavascriptMessages()) {
                                MediationAdapterBridge.runSafely(new ViewRunnable(webAdSession, view2, 0));
                            }
                        } else {
                            MediationAdapterBridge.postViewTask(webAdSession, view);
                        }
                        this.adWebView.setAdPolicy(this.clientPair);
                        MediationAdapterBridge.postTask(webAdSession);
                        this.loaded = true;
                        // dispose registers the same name again for MRAID ads that have a session.
                        this.adWebView.registerJavascriptInterface(StringDecoder.decode(-774167855102005L), new OmidEventHandler());
                    }
                }
            }
        }
    }

    @Override // unnamed.StopListener
    public final synchronized void onStop() {
        boolean attached;
        if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.OMID_SIGNALS_ENABLED)).booleanValue()) {
            WebViewController2 webViewController2 = this.controller;
            // The controller's monitor is taken while this manager's monitor is already held, so
            // here the locks are always acquired in that order.
            synchronized (webViewController2) {
                attached = webViewController2.webView != null;
            }
            if (attached) {
                this.controller.destroyViews();
                return;
            }
        }
        // Once a session is loaded, onStop does nothing more on this path.
        if (this.loaded) {
            return;
        }
        initSession();
    }

    @Override // unnamed.Disposable
    public final synchronized void dispose() {
        boolean attached;
        if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.OMID_SIGNALS_ENABLED)).booleanValue()) {
            WebViewController2 webViewController2 = this.controller;
            synchronized (webViewController2) {
                attached = webViewController2.webView != null;
            }
            if (attached) {
                this.controller.detach();
                return;
            }
        }
        // Unlike onStop, dispose goes on after the loaded check, so it registers the script
        // interface even when the session was created earlier.
        if (!this.loaded) {
            initSession();
        }
        if (this.adConfig.mraid && this.clientPair != null) {
            AdWebViewInterface adWebViewInterface = this.adWebView;
            if (adWebViewInterface != null) {
                adWebViewInterface.registerJavascriptInterface(StringDecoder.decode(-774588761897013L), new OmidEventHandler());
            }
        }
    }
}
