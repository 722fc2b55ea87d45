package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.JsonReader;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad SDK's own jobs as the app joins them: start-up, initialization, sizes, URLs, web view commands. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void initProviderAttachesWithoutManifestMetaData() {
        AppInitProvider provider = new AppInitProvider();
        provider.attachInfo(context(), new ProviderInfo());
        // attachInfo reaches the superclass last, which stores the context.
        assertSame(context(), provider.getContext());
    }

    @Test
    public void metaDataWithoutEitherIdFailsStartup() throws Exception {
        Bundle metaData = new Bundle();
        metaData.putString("unrelated.key", "value");
        shadowOf(context().getPackageManager())
                .getInternalMutablePackageInfo(context().getPackageName()).applicationInfo.metaData = metaData;
        AppInitProvider provider = new AppInitProvider();
        try {
            provider.attachInfo(context(), new ProviderInfo());
            fail("meta-data without the app id must fail the attach");
        } catch (IllegalStateException expected) {
            // The check runs before super.attachInfo, so the provider never got its context.
            assertNull(provider.getContext());
        }
    }

    @Test
    public void initializationQueuesListenersUntilTheServiceReportsAdapters() {
        MobileAdsInitializer initializer = new MobileAdsInitializer();
        List<InitializationStatus> first = new ArrayList<>();
        List<InitializationStatus> second = new ArrayList<>();
        try {
            initializer.initialize(null, first::add);
            fail("a null context must be refused");
        } catch (IllegalArgumentException expected) {
            // The listener was queued before the context check.
        }
        // The refused call left start-up to this caller, whose listener waits for the adapters.
        initializer.initialize(context(), second::add);
        assertNotNull(initializer.adService);
        assertTrue(first.isEmpty() && second.isEmpty());

        // The ad service reports its adapters through the binder stub the initializer registers.
        new InitCompleteStub(initializer, 1).onItems(Arrays.asList(
                new ItemCreator("a", true, 5, "ok"),
                new ItemCreator("b", false, 7, "down"),
                new ItemCreator("a", false, 9, "later"),
                new ItemCreator("c", true, 3, "up")));

        assertTrue(initializer.initialized);
        assertFalse(initializer.initializing);
        assertTrue(initializer.listeners.isEmpty());
        assertEquals(1, first.size());
        assertSame(first.get(0), second.get(0));
        Map<String, AdapterStatus> statuses = first.get(0).getAdapterStatusMap();
        assertEquals(3, statuses.size());
        // The last report of a name wins.
        assertEquals(AdapterStatus.State.NOT_READY, statuses.get("a").getInitializationState());
        assertEquals(9, statuses.get("a").getLatency());
        assertEquals("later", statuses.get("a").getDescription());
        assertEquals(AdapterStatus.State.NOT_READY, statuses.get("b").getInitializationState());
        assertEquals(AdapterStatus.State.READY, statuses.get("c").getInitializationState());
    }

    @Test
    public void adSizesFromTheResponseKeepTheirOrderAndScaleToPixels() throws Exception {
        List sizes = AdSizeValue.readList(new JsonReader(new StringReader(
                "[{\"width\":300,\"height\":250,\"extra\":1},{\"is_fluid_height\":true,\"width\":null}]")));
        AdConfigParcel slot = ParcelUtils.buildAdSizes(context(), sizes);
        DisplayMetrics metrics = context().getResources().getDisplayMetrics();

        assertEquals("300x250_as|fluid", slot.format);
        assertEquals(300, slot.width);
        assertEquals(250, slot.height);
        assertEquals(Math.round(300 * metrics.density), slot.widthPixels);
        assertEquals(Math.round(250 * metrics.density), slot.heightPixels);
        assertFalse(slot.isFluid);
        assertEquals(2, slot.validSizes.length);
        assertEquals(300, slot.validSizes[0].width);
        assertTrue(slot.validSizes[1].isFluid);

        // A full-width, automatic-height banner takes the screen width and a height picked for it.
        AdConfigParcel full = ParcelUtils.buildAdSizes(context(), Arrays.asList(new AdSizeValue(-1, -2, false)));
        assertEquals("FULLxAUTO_as", full.format);
        assertEquals(metrics.widthPixels, full.widthPixels);
        int dpHeight = (int) (metrics.heightPixels / metrics.density);
        int autoDp = dpHeight <= 400 ? 32 : dpHeight <= 720 ? 50 : 90;
        assertEquals(Math.round(autoDp * metrics.density), full.heightPixels);
        assertNull(full.validSizes);
    }

    @Test
    public void clickUrlIsOnlyMarkedWithoutAProcessorAndFallsBackWhenRegistrationFails() throws Exception {
        ClickUrlBuilder builder = new ClickUrlBuilder(context(), null, null, Runnable::run);
        Future result = (Future) builder.buildUrlWithFallback("https://example.com/c?x=1", Runnable::run);
        assertTrue(result.isDone());
        String url = (String) result.get();
        Uri uri = Uri.parse(url);
        assertTrue(url, url.startsWith("https://example.com/c?x=1&"));
        assertEquals("1", uri.getQueryParameter("x"));
        assertEquals(1, url.length() - url.replace("&", "").length());

        // With a click processor that fails, the URL comes back as given.
        AdvertisingIdProvider signals = new AdvertisingIdProvider(context());
        signals.provider = new DataRepository(null);
        ClickUrlBuilder registering = new ClickUrlBuilder(context(), new Executor2(Runnable::run), signals, Runnable::run);
        Future fallback = (Future) registering.buildUrlWithFallback("https://example.com/c?x=1", Runnable::run);
        assertEquals("https://example.com/c?x=1", fallback.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void clickSignalClientIsReadyWhenItsTriggerFetchesNothing() throws Exception {
        // The client's trigger is the API level, here one for which no session is fetched.
        SignalManager2 client = SignalCollector.buildClient(context(), new AdRequest2(243799000, 243799000, true), false, false);
        Thread waiter = new Thread(client::awaitReady);
        waiter.start();
        waiter.join(5000);
        assertFalse(waiter.isAlive());
    }

    @Test
    public void urlPartsNeedASchemeAndHost() {
        try {
            new UrlBuilder().parse(null, "relative/path");
            fail("a relative URL without a base must be refused");
        } catch (IllegalArgumentException expected) {
        }
        UrlBuilder parts = new UrlBuilder();
        try {
            parts.build();
            fail("no scheme");
        } catch (IllegalStateException expected) {
        }
        parts.scheme = "https";
        try {
            parts.build();
            fail("no host");
        } catch (IllegalStateException expected) {
        }
        parts.host = "example.com";
        assertEquals("example.com", parts.build().host);
    }

    @Test
    public void pageCommandForNativeJsonAnswersWithTheAdsJson() throws Exception {
        ChromeWebView webView = new ChromeWebView(new ActivityContextWrapper(context()), null, "about:blank", false,
                null, null, null, null, null, null, null, null, null);
        AdContainerView container = new AdContainerView(webView);
        container.addJavascriptInterface("nativeJson", AdUrlUtils.SIGNAL_7);

        webView.handleMessage("nativeJson", new HashMap());
        String line = shadowOf(webView).getLastLoadedUrl();
        assertTrue(line, line != null && line.contains("{}"));

        // With a native ad behind the view, the page gets that ad's JSON.
        JSONObject adJson = new JSONObject().put("headline", "Native headline");
        NativeAdDelegate nativeAd = (NativeAdDelegate) Proxy.newProxyInstance(NativeAdDelegate.class.getClassLoader(),
                new Class<?>[] {NativeAdDelegate.class}, (proxy, method, args) -> "getJson".equals(method.getName()) ? adJson : null);
        webView.setAdSizeParams(new MultiDispatcher(nativeAd, null, 23, false));
        webView.handleMessage("nativeJson", new HashMap());
        line = shadowOf(webView).getLastLoadedUrl();
        assertTrue(line, line.contains("Native headline"));

        // A message under another name reaches no handler.
        webView.loadUrl("about:blank");
        webView.handleMessage("other", new HashMap());
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
    }
}
