package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import icu.nullptr.nativetest.AdOverlayActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Showing an ad: the page's commands, a click on the ad, and the full-screen overlay's host. */
@RunWith(RobolectricTestRunner.class)
public class AdShowTest {
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** An ad web view as the SDK builds it, its client configured the way the ad loader does. */
    private static AdContainerView adWebView() throws Exception {
        AdContainerView view = (AdContainerView) AdEvent.createWebView(new ScreenState(), null,
                new AdRequest2(243799000, 243799000, true), app(), "about:blank", null, new FileLogger(), null, null,
                null, null, null, null, false, false);
        Placeholder placeholder = new Placeholder();
        view.getAdSize().configure(placeholder, placeholder, placeholder, placeholder, placeholder, false, null,
                new EventReporter(app(), null), null, null, null, null, null, null, placeholder, null, null, null, null);
        return view;
    }

    @Test
    public void pageMessageUrlReachesTheCommandsHandler() throws Exception {
        AdContainerView view = adWebView();
        ChromeWebView webView = (ChromeWebView) view.webView;
        String command = StringDecoder.decode(-580615153907765L);
        view.addJavascriptInterface(command, AdUrlUtils.SIGNAL_7);
        AdWebViewClient client = view.getAdClient();

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://ads.example/" + command + "?k=v"));
        String line = shadowOf(webView).getLastLoadedUrl();
        assertTrue(line, line != null && line.contains("{}"));

        // A URL whose path names no command is the page navigating, and goes on loading.
        webView.loadUrl("about:blank");
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://ads.example/landing?k=v"));
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void clickOnTheAdStartsAViewIntentForItsUrl() throws Exception {
        AdContainerView view = adWebView();
        IntentUrlHandler click = view.getAdClient().clickCommand;
        assertNotNull(click);
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(-317221989513269L), "https://landing.example/page?a=1");
        params.put(StringDecoder.decode(-317230579447861L), "click-1");

        click.handle(view.webView, params);
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(app()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://landing.example/page?a=1", started.getDataString());

        // Without the click's message id the page's click opens nothing.
        params.remove(StringDecoder.decode(-317230579447861L));
        click.handle(view.webView, params);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void overlayHostShowsTheAdAndItsCloseButtonFinishesWithReason3() throws Exception {
        AdContainerView view = adWebView();
        List<Integer> closed = new ArrayList<>();
        FullScreenListener listener = new FullScreenListener() {
            @Override
            public void onOverlayClosed(int reason) {
                closed.add(reason);
            }
        };
        CodecListAdapter.launchOverlay(app(), new AdOverlayInfoParcel(listener, view, view.webView.adRequest), false);
        // The overlay's component is named by a hidden string; its host is started with that intent's parcel.
        Intent launched = shadowOf(app()).getNextStartedActivity();
        Intent intent = new Intent(launched).setClass(app(), AdOverlayActivity.class);

        ActivityController<AdOverlayActivity> controller = Robolectric.buildActivity(AdOverlayActivity.class, intent).setup();
        AdOverlayActivity activity = controller.get();
        assertSame(activity, view.getActivity());
        ViewGroup root = (ViewGroup) view.getParent();
        CloseButtonView close = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof CloseButtonView) {
                close = (CloseButtonView) root.getChildAt(i);
            }
        }
        assertNotNull(close);

        close.button.performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(List.of(3), closed);
    }

    /** Opens the overlay activity the ad started last, and finds the ad view it shows. */
    private static AdContainerView shownInOverlay() {
        Intent intent = new Intent(shadowOf(app()).getNextStartedActivity()).setClass(app(), AdOverlayActivity.class);
        AdOverlayActivity activity = Robolectric.buildActivity(AdOverlayActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) activity.findViewById(1000);
        AdContainerView shown = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof AdContainerView) {
                shown = (AdContainerView) root.getChildAt(i);
            }
        }
        assertNotNull(shown);
        return shown;
    }

    @Test
    public void htmlOverlayBuildsItsOwnWebView() throws Exception {
        AdContainerView view = adWebView();
        // The page asks for its HTML full screen; the overlay opens through the hidden component name.
        view.setAdContent(false, -1, "<p>full screen</p>", "https://base.example/", false);
        AdContainerView shown = shownInOverlay();
        assertTrue(shown != view);
        assertEquals("<p>full screen</p>", shadowOf(shown.webView).getLastLoadDataWithBaseURL().data);
        assertEquals("https://base.example/", shadowOf(shown.webView).getLastLoadDataWithBaseURL().baseUrl);
    }

    @Test
    public void pageOpenActionShowsTheAdFullScreen() throws Exception {
        AdContainerView view = adWebView();
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(-317221989513269L), "https://landing.example/page");
        // The page's action names are hidden; its "open" action is the placeholder of its key.
        params.put(StringDecoder.decode(-317230579447861L), StringDecoder.decode(-319511207082037L));

        view.getAdClient().clickCommand.handle(view.webView, params);
        ShadowLooper.idleMainLooper();

        Intent launched = shadowOf(app()).getNextStartedActivity();
        assertNotNull(launched);
        Intent intent = new Intent(launched).setClass(app(), AdOverlayActivity.class);
        AdOverlayActivity activity = Robolectric.buildActivity(AdOverlayActivity.class, intent).setup().get();
        assertSame(activity, view.getActivity());
    }

    @Test
    public void overlayPageLoadEndReachesTheOverlay() throws Exception {
        AdContainerView view = adWebView();
        view.setPlayerState(false, -1, "https://page.example/full", false, false);
        AdContainerView shown = shownInOverlay();
        ChromeWebView page = (ChromeWebView) shown.webView;
        assertEquals("https://page.example/full", shadowOf(page).getLastLoadedUrl());
        assertFalse(page.paused);

        // The web view tells its client the page has loaded; the overlay (kind 26) pauses its view.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://page.example/full");
        assertTrue(page.paused);
    }

    @Test
    public void renderedPageSettlesItsLoadWhenThePageHasLoaded() throws Exception {
        AdContainerView view = adWebView();
        ChromeWebView page = (ChromeWebView) view.webView;
        // The renderers load the ad's script page and wait for it before they make the ad.
        SettableFuture loaded = AdServiceHub.load(view, "https://base.example/", "<p>ad</p>", new android.os.Bundle());
        assertEquals("<p>ad</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
        assertFalse(loaded.isDone());

        shadowOf(page).getWebViewClient().onPageFinished(page, "https://base.example/");
        assertSame(view, loaded.get());
    }

    @Test
    public void bridgeHandlersHearThePagesMessagesUntilDropped() throws Exception {
        WebViewBridge2 bridge = new WebViewBridge2(app(), new AdRequest2(243799000, 243799000, true));
        ChromeWebView page = (ChromeWebView) ((AdContainerView) bridge.webView).webView;
        List<Object> heard = new ArrayList<>();
        Dispatchable handler = (sender, params) -> heard.add(params.get("k"));
        // The bridge installs a handler through unregister (as DispatchTask kind 22 and TimedCallback
        // do, and TrackingBridge records) and drops it through register (as MessageHandler does once
        // it has run, and RequestHelper kind 14 for every recorded one).
        bridge.unregister("ready", handler);
        bridge.unregister("ready", (sender, params) -> heard.add(sender));
        AdWebViewClient client = (AdWebViewClient) shadowOf(page).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(page, "https://ads.example/ready?k=v"));
        bridge.register("ready", handler);
        assertTrue(client.shouldOverrideUrlLoading(page, "https://ads.example/ready?k=w"));
        assertEquals(List.of("v", bridge, bridge), heard);
    }

    @Test
    public void portListenersHearTheChannelsMessagesWithTheirPort() {
        WebMessagePort[] ports = WebMessageCompat.createWebMessageChannel(new WebView(app()));
        List<Object> heard = new ArrayList<>();
        WebMessageListener listener = (port, message) -> heard.add(List.of(port.port, message.getData()));
        WebMessageCompat.setWebMessageCallback(ports[1], listener);
        WebMessageCompat.setWebMessageCallbackWithHandler(ports[0], listener, new Handler(Looper.getMainLooper()));
        WebMessageCompat.postMessage(ports[0], new WebMessage("a"));
        WebMessageCompat.postMessage(ports[1], new WebMessage("b"));
        assertEquals(List.of(List.of(ports[1], "a"), List.of(ports[0], "b")), heard);
    }

    @Test
    public void loadedPagePausesTheViewThroughItsPageListener() throws Exception {
        AdContainerView view = adWebView();
        ChromeWebView page = (ChromeWebView) view.webView;
        // The page listener OverlayLauncher gives a web view it builds again (kind 26).
        view.getAdClient().pageListener = new ValueHolder3(view, 26);
        shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
        assertTrue(page.paused);
    }

    @Test
    public void hubRecordsATouchDownAndTheClickOnItsWebView() throws Exception {
        AppConfig.init(app());
        SharedDefaults.INSTANCE.options.preferences.edit()
                .putString(FlagValues.OVERRIDES_KEY, "{\"touch_down_tracking\":true}").commit();
        AdContainerView view = adWebView();
        // The hub of a rendered ad's graph, attached to its web view as TaskDispatcher kind 3 does.
        AdServiceHub hub = (AdServiceHub) new OverlayComponent(AppComponents.getInstance(app(), null, 243799000), null,
                new TaggedHolder((AdRequest) null, (AdConfig2) null, null), new MultiDispatcher(null, view, 19, false), (VersionQuery) null)
                .serviceHubProvider.get();
        hub.attach(view, false, null, null);

        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
        view.webView.dispatchTouchEvent(down);
        assertSame(down, hub.touchTracker.lastEvent);
        assertTrue(hub.touchState.enabled);
        hub.touchState.enabled = false;
        assertTrue(view.webView.performClick());
        assertTrue(hub.touchState.isEnabled());
        SharedDefaults.INSTANCE.options.preferences.edit().remove(FlagValues.OVERRIDES_KEY).commit();
    }

    @Test
    public void pagesCustomViewShowsInTheOverlayAndHides() throws Exception {
        AdContainerView view = adWebView();
        CodecListAdapter.launchOverlay(app(), new AdOverlayInfoParcel(new FullScreenListener() {}, view, view.webView.adRequest), false);
        Intent intent = new Intent(shadowOf(app()).getNextStartedActivity()).setClass(app(), AdOverlayActivity.class);
        AdOverlayActivity activity = Robolectric.buildActivity(AdOverlayActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View shown = content.getChildAt(0);

        View custom = new View(app());
        List<String> hidden = new ArrayList<>();
        WebChromeClient chrome = shadowOf(view.webView).getWebChromeClient();
        chrome.onShowCustomView(custom, () -> hidden.add("hidden"));
        assertSame(content, custom.getParent().getParent());

        chrome.onHideCustomView();
        assertNull(custom.getParent());
        assertSame(shown, content.getChildAt(0));
        assertEquals(List.of("hidden"), hidden);
    }
}
