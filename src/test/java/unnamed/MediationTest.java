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
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.Executors;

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

    private static AdRequestParcel request() {
        return new AdRequestParcel(8, 0L, null, 0, null, true, 0, false, null, null, null, null, null, new Bundle(),
                null, null, null, false, null, 0, null, null, 0, null, 0, 0L);
    }

    /** Server parameters under the names the Unity classes read them (the hidden-string placeholders). */
    private static String serverParameters(long gameKey, long placementKey) throws Exception {
        return new JSONObject().put(StringDecoder.decode(gameKey), "game-7").put(StringDecoder.decode(placementKey), "game-7").toString();
    }

    @Test
    public void adapterInitialisationReportsTheUnityStatusToTheInitListener() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The ad service's settings, from the SDK's graph, as the SDK's start drives them.
        IAdServiceProxy settings = new ClientApi().getMobileAdsSettings(new ObjectWrapper(context), 243799000);
        MobileAdsInitializer initializer = new MobileAdsInitializer();
        ArrayList<InitializationStatus> reported = new ArrayList<>();
        initializer.listeners.add((OnInitializationCompleteListener) reported::add);
        settings.registerInitListener(new InitCompleteStub(initializer, 1));
        settings.setAdapterCreator(new AdapterCreatorStub());
        // The app settings, as the settings fetch stores them, name the Unity adapter under the
        // keys the start-up run reads.
        String config = new JSONObject().put(StringDecoder.decode(-632768941783093L), new JSONObject()
                .put(StringDecoder.decode(-632309380282421L), new JSONObject().put(UNITY, new JSONObject()))).toString();
        AppGlobals.instance.services.getPrefs().state = new JsonConfig4(config, System.currentTimeMillis());
        settings.initialize();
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
    public void rtbSignalCollectionStopsAtTheHiddenFormatName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdapterLoader adapters = adapters(context);
        AdRequestBuilder3 builder = new AdRequestBuilder3();
        builder.requestId = "unit-7";
        builder.adSize = AdConfigParcel.createDefault();
        builder.request = request();
        RequestLoader signals = new RequestLoader(ExecutorHolder.defaultExecutor, Executors.newSingleThreadScheduledExecutor(),
                StringDecoder.decode(-2420501834102837L), null, context, builder.build(), null, adapters, null);
        ListenableFuture collected = new SignalTask(signals, UNITY, Collections.singletonList(new Bundle()), new Bundle(), false, false).call();
        // The adapter is reached and registered with its versions; the format names it accepts
        // are matched by the hashes of their plain text, so the placeholder is refused.
        assertTrue(adapters.registry.entries.containsKey(UNITY));
        try {
            ((Future) collected).get();
            fail();
        } catch (ExecutionException expected) {
            assertTrue(expected.getCause() instanceof RemoteException);
        }
    }

    @Test
    public void legacyAdapterLoadFailureReachesItsListener() throws Exception {
        AdapterInterface adapter = new AdapterCreatorStub().getStatus(AdMobAdapter.class.getName());
        ArrayList<ChainedErrorParcel> failures = new ArrayList<>();
        RemoteController listener = (RemoteController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {RemoteController.class}, (proxy, method, args) -> {
                    if (method.getName().equals("notifyFailure")) {
                        failures.add((ChainedErrorParcel) args[0]);
                    }
                    return null;
                });
        adapter.loadInterstitialAd(new ObjectWrapper(RuntimeEnvironment.getApplication()), request(), "{}", null, listener);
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
