package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import icu.nullptr.nativetest.AdSplash;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Mediation through the Unity adapter, from the adapter host that the SDK's start hands the ad
 * service (AdapterCreatorStub) to the listener that hears the Unity stand-in's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationTest {
    private static final String UNITY = UnityMediationAdapter.class.getName();

    private static Activity activity() {
        return Robolectric.buildActivity(AdSplash.class).setup().get();
    }

    /**
     * The ad service's adapter loader, as the SDK's graph makes it (PairedFactory kind 18), over the
     * adapter creator that a client hands the in-process ad service (ClientApi) when it starts the graph.
     */
    private static AdapterLoader adapters(Context context) {
        new ClientApi().C3(new ObjectWrapper(context), AdConfigParcel.createDefault(), "unit-7", new AdapterCreatorStub(), 243799000);
        return (AdapterLoader) AppComponents.instance.taskRunnerProvider.get();
    }

    /** The ad service's settings: the graph's MobileAdsStub (ProviderFactory4), as the in-process ad service hands them out. */
    private static IAdServiceProxy settings(Context context) throws Exception {
        return AdLoadTest.service().getMobileAdsSettings(new ObjectWrapper(context), 243799000);
    }

    private static AdRequestParcel request() {
        return new AdRequestParcel(8, 0L, null, 0, null, true, 0, false, null, null, null, null, null, new Bundle(),
                null, null, null, false, null, 0, null, null, 0, null, 0, 0L);
    }

    /** Server parameters under the names the Unity classes read them (the hidden-string placeholders). */
    private static String serverParameters(long gameKey, long placementKey) throws Exception {
        return new JSONObject().put(StringDecoder.decode(gameKey), "game-7").put(StringDecoder.decode(placementKey), "placement-7").toString();
    }

    /** A mediation listener that records the load failures it hears. */
    private static <T> T failures(Class<T> type, String method, ArrayList<ChainedErrorParcel> failures) {
        return type.cast(Proxy.newProxyInstance(MediationTest.class.getClassLoader(), new Class[] {type}, (proxy, m, args) -> {
            if (m.getName().equals(method)) {
                failures.add((ChainedErrorParcel) args[0]);
            }
            return null;
        }));
    }

    /** The adapter config of the app settings: the Unity adapter, under the keys the start-up run reads. */
    private static String unityConfig() throws Exception {
        return new JSONObject().put(StringDecoder.decode(-632768941783093L), new JSONObject()
                .put(StringDecoder.decode(-632309380282421L), new JSONObject().put(UNITY, new JSONObject()))).toString();
    }

    /**
     * Starts the ad service's settings and stores the app settings as the settings fetch does: the
     * store's listeners run (the start-up run takes the first settings that arrive).
     */
    private static void storeSettings(IAdServiceProxy settings, String config) throws Exception {
        PrefsStore store = AppGlobals.instance.services.getPrefs();
        settings.initialize();
        synchronized (store.lock) {
            store.state = new JsonConfig4(config, System.currentTimeMillis());
            for (Object listener : store.listeners) {
                ((Runnable) listener).run();
            }
        }
    }

    @Test
    public void adapterInitialisationReportsTheUnityStatusToTheInitListener() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The ad service's settings, from the SDK's graph, as the SDK's start drives them.
        IAdServiceProxy settings = settings(context);
        MobileAdsInitializer initializer = new MobileAdsInitializer();
        ArrayList<InitializationStatus> reported = new ArrayList<>();
        initializer.listeners.add((OnInitializationCompleteListener) reported::add);
        settings.registerInitListener(new InitCompleteStub(initializer, 1));
        settings.setAdapterCreator(new AdapterCreatorStub());
        storeSettings(settings, unityConfig());
        for (int i = 0; i < 300 && reported.isEmpty(); i++) {
            Thread.sleep(10);
        }

        assertEquals(1, reported.size());
        AdapterStatus unity = (AdapterStatus) reported.get(0).getAdapterStatusMap().get(UNITY);
        assertEquals(AdapterStatus.State.NOT_READY, unity.getInitializationState());
        // The adapter was given no game id, and its init listener reports the Unity error.
        assertTrue(unity.getDescription(), unity.getDescription().contains(UnityMediationAdapter.ADAPTER_ERROR_DOMAIN));
    }

    @Test
    public void aLoadCollectsTheSignalsOfItsTwoBiddersAndGoesOnToTheFetch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        IAdServiceProxy settings = settings(context);
        // The app settings name the Unity and AdMob adapters as bidders for the ad unit in the
        // request's format (and Unity as an adapter of the start-up run), under the keys the SDK
        // reads them by.
        JSONObject bidders = new JSONObject().put(StringDecoder.decode(-642990963947573L), new JSONObject())
                .put(StringDecoder.decode(-643012438784053L), new JSONArray().put(UNITY).put(AdMobAdapter.class.getName()));
        JSONObject slot = new JSONObject().put(StringDecoder.decode(-694809744373813L), "unit-7")
                .put(StringDecoder.decode(-694650830583861L), AdConfig2.formatName(0))
                .put(StringDecoder.decode(-694685190322229L), new JSONObject().put(StringDecoder.decode(-694758204766261L), new JSONArray().put(bidders)));
        settings.setAdapterCreator(new AdapterCreatorStub());
        storeSettings(settings, new JSONObject(unityConfig()).put(StringDecoder.decode(-693890621372469L), new JSONArray().put(slot)).toString());
        AppStartupTracker run = (AppStartupTracker) AppComponents.instance.adComponentProvider.get();
        AdConfigCache slots = (AdConfigCache) AppComponents.instance.defaultComponentProvider.get();
        for (int i = 0; i < 300 && (!run.readyFuture.isDone() || slots.getSlotValues(AdConfig2.formatName(0), "unit-7").isEmpty()); i++) {
            Thread.sleep(10);
        }
        // The start-up run has registered the adapter with the graph's adapter loader; forget it.
        AdapterLoader adapters = adapters(context);
        adapters.registry.entries.remove(UNITY);

        AdManagerInterface manager = new ClientApi().C3(new ObjectWrapper(context), AdConfigParcel.createDefault(), "unit-7",
                new AdapterCreatorStub(), 243799000);
        ArrayList<JsonErrorResponse> heard = new ArrayList<>();
        manager.setAdListener(new AdListenerAdapter(new AdEventListener2() {
            @Override
            public void onAdFailedToLoad(JsonErrorResponse error) {
                heard.add(error);
            }
        }));
        assertTrue(manager.loadRequest(request()));
        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // The load's signal collection asks the graph's adapter loader for the Unity adapter, which
        // it registers again, and for its signals; the adapter refuses the format name (its table
        // holds the hashes of the plain names), so the signal source reports that instead of a token.
        assertTrue(adapters.registry.entries.containsKey(UNITY));
        // The signals joined (no cast error on the way), the load goes on to its fetch, which fails
        // at the Play-services stop.
        assertEquals(1, heard.size());
        assertTrue(heard.get(0).message, heard.get(0).message.contains("connection failed"));
    }

    @Test
    public void legacyAdapterLoadFailureReachesItsListener() throws Exception {
        AdapterInterface adapter = new AdapterCreatorStub().getStatus(AdMobAdapter.class.getName());
        ArrayList<ChainedErrorParcel> failures = new ArrayList<>();
        adapter.loadInterstitialAd(new ObjectWrapper(RuntimeEnvironment.getApplication()), request(), "{}", null,
                failures(RemoteController.class, "notifyFailure", failures));
        ShadowLooper.idleMainLooper();
        assertEquals(1, failures.size());
        // The stand-in's network error.
        assertEquals(2, failures.get(0).code);
    }

    @Test
    public void unityInterstitialLoadHearsTheUnreachableSdk() throws Exception {
        RtbAdapterService adapter = adapters(RuntimeEnvironment.getApplication()).getOrCacheAdapter(UNITY);
        ArrayList<ChainedErrorParcel> results = new ArrayList<>();
        ServiceCallback listener = new ServiceCallback() {
            public void onDone() { fail("loaded"); }
            public void onMessage(String message) { fail(message); }
            public void onResult(ChainedErrorParcel error) { results.add(error); }
            public IBinder asBinder() { return null; }
        };
        adapter.loadRtbInterstitialAd("bid", serverParameters(-158471408318517L, -158501473089589L), request(),
                new ObjectWrapper(activity()), listener, null);
        assertEquals(1, results.size());
        assertEquals(UnityMediationAdapter.ADAPTER_ERROR_DOMAIN, results.get(0).domain);
        assertTrue(results.get(0).message.contains("game-7"));
    }

    @Test
    public void unityInterstitialWithoutAPlacementFailsWith101() throws Exception {
        RtbAdapterService adapter = adapters(RuntimeEnvironment.getApplication()).getOrCacheAdapter(UNITY);
        ArrayList<ChainedErrorParcel> results = new ArrayList<>();
        String gameOnly = new JSONObject().put(StringDecoder.decode(-158471408318517L), "game-7").toString();
        adapter.loadRtbInterstitialAd("bid", gameOnly, request(), new ObjectWrapper(activity()),
                failures(ServiceCallback.class, "onResult", results), null);
        assertEquals(1, results.size());
        assertEquals(101, results.get(0).code);
    }

    @Test
    public void unityBannerLoadHearsTheUnreachableSdk() throws Exception {
        RtbAdapterService adapter = adapters(RuntimeEnvironment.getApplication()).getOrCacheAdapter(UNITY);
        ArrayList<ChainedErrorParcel> results = new ArrayList<>();
        adapter.loadBannerAd("bid", serverParameters(-158471408318517L, -158501473089589L), request(), new ObjectWrapper(activity()),
                failures(BannerListener.class, "onAdFailed", results), null, AdConfigParcel.createDefault());
        // EventHandler, the banner's initialization listener, hands on the Unity stand-in's failure
        // (INTERNAL_ERROR, code 1 as the project maps it).
        assertEquals(1, results.size());
        assertEquals(1, results.get(0).code);
        assertEquals(UnityMediationAdapter.ADAPTER_ERROR_DOMAIN, results.get(0).domain);
    }

    @Test
    public void unityRewardedLoadHearsTheUnreachableSdk() throws Exception {
        RtbAdapterService adapter = adapters(RuntimeEnvironment.getApplication()).getOrCacheAdapter(UNITY);
        ArrayList<ChainedErrorParcel> results = new ArrayList<>();
        RewardedListener listener = new RewardedListener() {
            public void onLoaded() { fail("loaded"); }
            public void onLoadFailed(String message) { fail(message); }
            public void onReward(ChainedErrorParcel error) { results.add(error); }
            public IBinder asBinder() { return null; }
        };
        adapter.loadRtbRewardedAd("bid", serverParameters(-167791487350837L, -167821552121909L), request(),
                new ObjectWrapper(activity()), listener, null);
        assertEquals(1, results.size());
        assertEquals(UnityMediationAdapter.ADAPTER_ERROR_DOMAIN, results.get(0).domain);
        assertTrue(results.get(0).message.contains("game-7"));
        // Nothing loaded, so there is nothing to show.
        assertEquals(false, adapter.prepareOverlay(new ObjectWrapper(activity())));
    }
}
