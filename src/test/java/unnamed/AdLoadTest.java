package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.ClientApi;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import icu.nullptr.nativetest.AdSplash;
import icu.nullptr.nativetest.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Ad loads from the app's start: the public banner view through its client manager, and the
 * interstitial, rewarded, banner and native loads of the in-process ad service, taken as the
 * client's service locator takes it, through the graph's config loader to their listeners. No ad server answers, so the loads fail; a native ad that
 * loads is shown by the presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadTest {
    private final List<Object> heard = new ArrayList<>();

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static AdRequestParcel request() {
        return SecurityHelper.buildRequestConfig(context(), new AdSignal(new AdRequest.Builder()).data);
    }

    @Before
    public void start() {
        Robolectric.buildActivity(AdSplash.class).setup();
    }

    /**
     * The in-process ad service as the client's ServiceLocator takes it: the loaded class made with
     * its no-argument constructor, a binder asked for its local interface under the locator's descriptor.
     */
    static AdRequestService service() throws Exception {
        IBinder binder = (IBinder) Class.forName(ClientApi.class.getName()).getDeclaredConstructor().newInstance();
        return (AdRequestService) binder.queryLocalInterface(StringDecoder.decode(-1749640827369525L));
    }

    /** Waits, running the main looper, until a listener has heard something or 10 s have passed. */
    private void awaitHeard() throws InterruptedException {
        awaitHeard(1);
    }

    /** Waits, running the main looper, until the listeners have heard count things or 10 s have passed. */
    private void awaitHeard(int count) throws InterruptedException {
        for (int i = 0; i < 100 && heard.size() < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Loads through manager; its ad listener hears the failed connection to the ad request service. */
    private void loadFailsToItsListenerWithTheConnectionError(AdManagerInterface manager) throws Exception {
        manager.setAdListener(new AdListenerAdapter(new AdEventListener2() {
            @Override
            public void onAdFailedToLoad(JsonErrorResponse error) {
                heard.add(error);
            }
        }));
        assertTrue(manager.loadRequest(request()));
        awaitHeard();

        assertEquals(1, heard.size());
        JsonErrorResponse error = (JsonErrorResponse) heard.get(0);
        assertEquals(0, error.code);
        assertTrue(error.message, error.message.contains("connection failed"));
    }

    @Test
    public void bannerViewLoadsThroughItsClientManager() {
        BannerAdContainer banner = new BannerAdContainer(context());
        banner.setAdSizes(new BannerSize(320, 50));
        banner.setAdUnitId("banner-unit");
        banner.setAdListener(new AdEventListener2() {
            @Override
            public void onAdFailedToLoad(JsonErrorResponse error) {
                heard.add(error);
            }
        });
        banner.loadAd(new AdSignal(new AdRequest.Builder()));
        ShadowLooper.idleMainLooper();

        // The in-process ad service is named by a hidden string, so the client falls back to the
        // manager that loads nothing; the listener's adapter was handed to it, and the int-code
        // failure that manager posts is one the client's adapter drops.
        EmptyAdManager manager = (EmptyAdManager) banner.bridge.adManager;
        assertTrue(manager.delegate instanceof AdListenerAdapter);
        assertSame(banner.bridge.callbackAdapter, ((AdListenerAdapter) manager.delegate).listener);
        assertTrue(heard.isEmpty());
    }

    @Test
    public void interstitialLoadOfTheAdServiceFailsToItsListener() throws Exception {
        AdManagerInterface manager = service().createInterstitialAd(new ObjectWrapper(context()), AdConfigParcel.createDefault(),
                "interstitial-unit", new AdapterCreatorStub(), 243799000);
        // The request's signals are built into its parcel and handed to the ad request service's
        // connector; no Play services answer here, so the connection fails, well before the
        // config loader's timeout, and the loader reports it with the internal error code.
        loadFailsToItsListenerWithTheConnectionError(manager);
    }

    @Test
    public void bannerLoadOfTheAdServiceFailsToItsListener() throws Exception {
        // The banner manager the ad service makes: a view over the graph's banner loader.
        AdManagerInterface manager = service().createBannerAd(new ObjectWrapper(context()), AdConfigParcel.createDefault(),
                "banner-unit", new AdapterCreatorStub(), 243799000);
        // The banner loader shares the interstitial's fetch, and hears the same failure.
        loadFailsToItsListenerWithTheConnectionError(manager);
    }

    @Test
    public void bannerRefreshTimerLoadsAgainAndItsDisplayTimerShowsWhatLoaded() throws Exception {
        AdManagerInterface manager = service().createBannerAd(new ObjectWrapper(context()), AdConfigParcel.createDefault(),
                "banner-unit", new AdapterCreatorStub(), 243799000);
        loadFailsToItsListenerWithTheConnectionError(manager);
        // The loader's refresh timer, due: the view loads its last request again, and its listener
        // hears that load fail too.
        RefreshTimer timer = ((AdManagerView) manager).adLoader.timer;
        timer.scheduleFirst(1);
        awaitHeard(2);
        assertEquals(2, heard.size());
        // The display timer with no loaded ad waiting: the loader stops both timers.
        timer.scheduleFirst(60000);
        timer.scheduleSecond(1);
        for (int i = 0; i < 100 && timer.firstFuture != null; i++) {
            Thread.sleep(100);
        }
        assertNull(timer.firstFuture);
    }

    @Test
    public void failedFullScreenLoadReachesTheCallbacksHandleResult() throws Exception {
        // The rewarded SCAR wrapper's load callback, handed to the client's full-screen load.
        ScarAdWrapper wrapper = new ScarAdWrapper(new ScarRewardedAdHandler() {
            @Override
            public void onAdFailedToLoad(int code, String message) {
                heard.add(code);
            }
        }, null);
        FullScreenLoader.load(context(), "rewarded-unit", new AdSignal(new AdRequest.Builder()), wrapper.showCallback);
        awaitHeard();

        // The client reaches no ad service, so the load fails with code 1.
        assertEquals(List.of(1), heard);
    }

    /** A rewarded ad's load listener that records what it hears. */
    private LoadListener heardListener() {
        return new LoadListener() {
            @Override
            public void onLoaded(JsonConfig data) {
                heard.add(data);
            }

            @Override
            public void onFailed(String error) {
                heard.add(error);
            }
        };
    }

    @Test
    public void rewardedLaunchReachesItsLoadListener() throws Exception {
        RequestLauncher.launch(context(), "rewarded-unit", new AdSignal(new AdRequest.Builder()), heardListener());
        awaitHeard();

        // The in-process ad service is named by a hidden string, so the rewarded ad's service is
        // the one that answers every load with code 1; the kind 1 Dispatcher hands it on as text.
        assertEquals(1, heard.size());
        assertTrue(((String) heard.get(0)).contains("\"Code\": 1"));
    }

    @Test
    public void rewardedLoadOfTheAdServiceFailsToItsLoadListener() throws Exception {
        IAdService service = service().createNativeAd(new ObjectWrapper(context()), "rewarded-unit", new AdapterCreatorStub(), 243799000);
        LoadListener listener = heardListener();
        // The client's rewarded ad reports through a kind 1 Dispatcher, as RewardedLoader does.
        service.loadAd(request(), new Dispatcher(listener, null, 1));
        awaitHeard();

        // The same fetch as the interstitial's: the service connection fails.
        assertEquals(1, heard.size());
        assertTrue(((String) heard.get(0)).contains("\"Code\": 0"));
        assertTrue(((String) heard.get(0)).contains("connection failed"));
    }

    @Test
    public void nativeLoadOfTheAdServiceFailsToItsListener() throws Exception {
        // The client's native loader builder is the ad service's answer to code 3 (RemoteCreator,
        // as MessageHandler3 makes it); the service is named by a hidden string, so the client
        // gets the builder that loads nothing.
        assertTrue(new RemoteCreator(AdsGlobals.instance.session, context(), "native-unit", new AdapterCreatorStub())
                .create(context(), false) instanceof NoOpAdCallback);
        // The service's answer to that call, driven as the client drives the builder it gets.
        ServiceInterface4 builder = service().createRewardedAd(new ObjectWrapper(context()), "native-unit", new AdapterCreatorStub(), 243799000);
        builder.setNativeListener(new AdListenerAdapter(new AdEventListener2() {
            @Override
            public void onAdFailedToLoad(JsonErrorResponse error) {
                heard.add(error);
            }
        }));
        new AdSignalSender(context(), builder.getLoader()).sendSignal(new AdSignal(new AdRequest.Builder()));
        awaitHeard();

        assertEquals(1, heard.size());
        assertEquals(0, ((JsonErrorResponse) heard.get(0)).code);
        assertTrue(((JsonErrorResponse) heard.get(0)).message.contains("connection failed"));
    }

    /** The texts of the text views under view, depth first. */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void loadedNativeAdIsShownWithItsViews() {
        NativeAdPresenter presenter = (NativeAdPresenter) AppComponents.getInstance(context(), new AdapterCreatorStub(), 243799000)
                .requestCacheProvider.get();
        // A loaded native ad as the service hands it to the listener that the client's native load
        // sets on its builder (MessageHandler3: a kind 1 ListenerAdapter over the presenter).
        new ListenerAdapter(new AdRequestManager(presenter, "native-unit", "token"), 1).setCallback(new LoadedNativeAd());
        FrameLayout parent = new FrameLayout(context());
        presenter.sendMessage("native-unit", new ObjectWrapper(context()), new ObjectWrapper(parent));

        assertEquals(List.of(context().getString(R.string.native_headline), "ad store",
                context().getString(R.string.native_body), "ad body",
                context().getString(R.string.native_media_view)), texts(parent, new ArrayList<>()));
    }

    @Test
    public void parsedResponseHandsItsAdConfigsToTheScheduler() throws Exception {
        AdController response = AdController.parseReader(new java.io.StringReader("{\"ad_configs\": [{}, {}]}"), null);
        TaskScheduler scheduler = new TaskScheduler(new unnamed.AdRequest(new MultiCallback(null, 27), response), null, null);

        assertEquals(2, scheduler.pending.size());
    }

    @Test
    public void signalSnapshotWithoutApplicationInfoKeepsItsPackageInfoOverTheParcel() {
        android.content.pm.PackageInfo packageInfo = new android.content.pm.PackageInfo();
        packageInfo.packageName = "app.package";
        android.os.Parcel parcel = android.os.Parcel.obtain();
        new PackageSnapshot(null, "unit", packageInfo, null, -1, null, null, false, false).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        assertEquals("app.package", ((PackageSnapshot) PackageSnapshot.CREATOR.createFromParcel(parcel)).packageInfo.packageName);
    }

    /** A loaded native ad with a body and a store text and nothing else. */
    private static final class LoadedNativeAd implements ServiceCallback5 {
        public String getTitle() { return null; }
        public void reportEvent(Bundle bundle) { }
        public double getScore() { return 0; }
        public AdImage getAdInfo() { return null; }
        public InfoProvider getImageInfo() { return null; }
        public AdIconData getLink() { return null; }
        public ServiceInterface getVideoInfo() { return null; }
        public WrappedObject getCreative() { return null; }
        public String getHeadline() { return null; }
        public String getBody() { return "ad body"; }
        public WrappedObject getCallToAction() { return null; }
        public String getAdvertiser() { return null; }
        public List getImages() { return null; }
        public String getStore() { return "ad store"; }
        public List getExtras() { return null; }
        public String getPrice() { return null; }
        public IBinder asBinder() { return null; }
    }
}
