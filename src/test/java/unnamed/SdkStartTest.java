package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.query.QueryInfo;

import icu.nullptr.nativetest.AdSplash;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The SDK's start from the app's start: initialisation, and the ad managers of the in-process ad service. */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void initializationCompletesAndReportsTheAdapters() {
        Robolectric.buildActivity(AdSplash.class).setup();
        List<InitializationStatus> reported = new ArrayList<>();
        MobileAdsInitializer initializer = MobileAdsInitializer.getInstance();
        initializer.initialize(context(), reported::add);
        ShadowLooper.idleMainLooper();

        // The Play services check read the version the manifest gives.
        assertEquals(GmsUtils.VERSION_CODE, AtomicHelper.manifestVersion);
        assertTrue(initializer.initialized);
        assertEquals(1, reported.size());
        // The ad service class is named by a hidden string, so the default settings service answers,
        // reporting no adapter.
        assertEquals(initializer.getInitializationStatus().getAdapterStatusMap(), reported.get(0).getAdapterStatusMap());
        assertTrue(initializer.adService instanceof EmptyAdController);
    }

    @Test
    public void sdkStartRunsItsSetUpTaskWithoutARunnerFailure() {
        // A fresh process: the graph is made, and its set-up task submitted, once.
        AppComponents.instance = null;
        AppComponents.getInstance(context(), new AdapterCreatorStub(), 243799000);
        // AppComponents logs a failed submit under this message.
        String failure = StringDecoder.decode(-668077867923509L);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Logger2")) {
            assertFalse(item.msg, item.msg.startsWith(failure));
        }
    }

    @Test
    public void theAdServiceMakesTheManagersOfAnAdUnitFromTheGraph() throws Exception {
        Robolectric.buildActivity(AdSplash.class).setup();
        AdRequestService api = AdLoadTest.service();
        AdManagerInterface manager = api.createInterstitialAd(new ObjectWrapper(context()), AdConfigParcel.createDefault(),
                "unit-1", new AdapterCreatorStub(), 243799000);
        assertTrue(manager instanceof AdLoaderController);
        assertEquals("unit-1", manager.getAdUnitId());
        assertSame(AppComponents.instance, ((AdLoaderController) manager).loaderFactory.components);
        // The managers' client reports through the graph's one diagnostics reporter.
        AppComponents graph = AppComponents.instance;
        assertSame(graph.accessorProvider.get(), graph.schedulerProvider.get());
        assertSame(graph.cacheProvider.get(), ((ClientSource) graph.schedulerProvider.get()).reporter);
        AdManagerStub service = (AdManagerStub) api.createNativeAd(new ObjectWrapper(context()), "unit-2", new AdapterCreatorStub(), 243799000);
        assertEquals("unit-2", service.adUnitId);
    }

    @Test
    public void queryInfoHearsThatNoSignalServiceIsReached() throws Exception {
        Robolectric.buildActivity(AdSplash.class).setup();
        BlockingQueue<String> errors = new ArrayBlockingQueue<>(1);
        QueryInfo.a(context(), FeatureFlags.BANNER, new AdSignal(new com.google.android.gms.ads.AdRequest.Builder()), new QueryInfoCallback() {
            public void onSuccess(QueryInfo queryInfo) { errors.add("success"); }
            public void onError(String message) { errors.add(message); }
        });
        // The signal service's class is named by a hidden string, so the broker finds none.
        assertEquals(StringDecoder.decode(-2409090105997365L), errors.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void preloadBatchLoadsEachAdUnitThroughItsFormatsManager() throws Exception {
        Robolectric.buildActivity(AdSplash.class).setup();
        AdRequestService api = AdLoadTest.service();
        // The app open manager is the graph's AdLoader (ComponentFactory4 kind 4) over its own pipeline.
        AdLoader appOpen = (AdLoader) api.createAppOpenAd(new ObjectWrapper(context()), new AdConfigParcel(), "unit-1",
                new AdapterCreatorStub(), 243799000);
        assertEquals("unit-1", appOpen.getAdUnitId());
        assertSame(AppComponents.instance, appOpen.environment);
        assertSame(appOpen.adEventHandler, appOpen.adRequestPipeline.dispatcher);
        Map<String, Integer> failed = new ConcurrentHashMap<>();
        AdResultListener listener = new AdResultListener() {
            public void onResultReceived(AdResult result) { failed.put("loaded", 1); }
            public void onResultFailed(AdResult result) { failed.merge(result.adUnitId, 1, Integer::sum); }
            public IBinder asBinder() { return null; }
        };
        AdRequestParcel request = new AdRequestParcel(8, 0L, null, 0, null, true, 0, false, null, null, null, null, null,
                new Bundle(), null, null, null, false, null, 0, null, null, 0, null, 0, 0L);
        // A batch of an interstitial, an app open and a rewarded ad unit (formats 1, 5, 2) to the
        // preload service: each gets a queue of its format's kind (the C3, P1 and R1 managers). A
        // queue starts empty, which its listener hears; its manager's load fails (no ad server),
        // and the retry's refill tells the listener again.
        api.createSearchAd(new ObjectWrapper(context()), new AdapterCreatorStub(), 243799000).onBatchReceived(new ArrayList<>(List.of(
                new AdResult("unit-0", 1, request, 1, 1), new AdResult("unit-1", 5, request, 1, 1),
                new AdResult("unit-2", 2, request, 1, 1))), listener);
        for (int i = 0; i < 100 && !(failed.size() == 3 && failed.values().stream().allMatch(n -> n >= 2)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(Set.of("unit-0", "unit-1", "unit-2"), failed.keySet());
        assertTrue(failed.toString(), failed.values().stream().allMatch(n -> n >= 2));
    }
}
