package icu.nullptr.nativetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ZygotePreload;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.ClientApi;

import java.util.Collections;

import unnamed.AdManagerStub;
import unnamed.AdSignal;
import unnamed.AdapterCreatorStub;
import unnamed.CallbackRelay;
import unnamed.DeferredActionSet;
import unnamed.Dispatcher;
import unnamed.ExecutorHolder;
import unnamed.ExecutorSupplier;
import unnamed.ObjectWrapper;
import unnamed.SecurityHelper;
import unnamed.AppInitProvider;
import unnamed.FullScreenLoader;
import unnamed.IAdService;
import unnamed.LoaderException;
import unnamed.RemoteClientFactory;
import unnamed.ServiceHolder2;
import unnamed.ServiceProxy17;
import unnamed.TextCount;

@RunWith(RobolectricTestRunner.class)
public class AdSplashTest {
    /** Runs the main looper until condition holds, for at most five seconds of background work. */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The launcher starts the SDK, requests its splash ad and ends with the failure the load reports. */
    @Test
    public void splashStartsTheSdkAndEndsWithTheLoadFailure() throws Exception {
        AdSplash.setFinished(false);
        AdSplash splash = Robolectric.buildActivity(AdSplash.class).setup().get();
        idleUntil(splash::isFinishing);
        assertTrue(splash.isFinishing());
        String log = ShadowLog.getLogsForTag("AdSplash").toString();
        assertTrue(log, log.contains("SDK started") && log.contains("\"Code\": 1"));
        assertFalse(AdSplash.isFinished());
    }

    /** A splash started again in the same process does not take over an earlier splash's granted reward. */
    @Test
    public void relaunchedSplashDoesNotInheritTheEarlierReward() throws Exception {
        AdSplash.setFinished(true);
        Robolectric.buildActivity(AdSplash.class).setup();
        assertFalse(AdSplash.isFinished());
    }

    /** A granted reward, reported through the shown ad's listener, runs UnityTokenListener.release and ends the splash. */
    @Test
    public void grantedRewardFinishesTheSplash() throws Exception {
        AdSplash.setFinished(false);
        ActivityController<AdSplash> controller = Robolectric.buildActivity(AdSplash.class).create().start().resume();
        AdSplash splash = controller.get();
        FullScreenLoader ad = new FullScreenLoader();
        ad.service = (IAdService) new RemoteClientFactory(splash, splash.getString(R.string.splash_ad_unit_id),
                new AdapterCreatorStub()).resolveService(splash, false);
        splash.show(ad);
        assertEquals(ad, splash.owner.session.token);
        new ServiceProxy17(ad.listenerHolder, ad.listenerHolder.getInterfaceDescriptor(), 2).onItem(new TextCount("coins", 10));
        assertNull(splash.owner.session.token);
        assertTrue(AdSplash.isFinished());
        // The ad's overlay leaves; the splash comes back and ends.
        controller.pause().resume();
        assertTrue(splash.isFinishing());
    }

    /**
     * The ad-ready that the loaded ad's listener set sends reaches the relay of the service the
     * splash loads from, whose load listener hands the ad to the splash: it shows it, and the
     * granted reward ends the splash.
     */
    @Test
    public void adReadyShowsTheSplashAdAndTheRewardFinishesIt() throws Exception {
        AdSplash.setFinished(false);
        AdSplash splash = Robolectric.buildActivity(AdSplash.class).create().start().resume().get();
        IAdService service = new ClientApi().R1(new ObjectWrapper(splash), splash.getString(R.string.splash_ad_unit_id),
                new AdapterCreatorStub(), 243799000);
        FullScreenLoader ad = new FullScreenLoader();
        ad.service = service;
        // The splash's load, as FullScreenLoader.load makes it, on the ad service's stub.
        service.loadAd(SecurityHelper.buildRequestConfig(splash, new AdSignal(new AdRequest.Builder()).request),
                new Dispatcher(splash.new SplashLoad(), ad, 0));
        CallbackRelay relay = ((AdManagerStub) service).callbacks;
        new DeferredActionSet(Collections.singleton(new ExecutorSupplier(relay, ExecutorHolder.inlineExecutor))).notifyEvent();
        ShadowLooper.idleMainLooper();
        assertEquals(ad, splash.owner.session.token);
        new ServiceProxy17(ad.listenerHolder, ad.listenerHolder.getInterfaceDescriptor(), 2).onItem(new TextCount("coins", 10));
        assertTrue(AdSplash.isFinished());
    }

    /** The init provider's background start looks the module up and ends in the loader's own "no module" failure. */
    @Test
    public void backgroundStartEndsInTheModuleLookupFailure() throws Exception {
        // The start runs once a process: a fresh process has no start flag yet.
        ServiceHolder2.secondaryInstance = null;
        Robolectric.setupContentProvider(AppInitProvider.class, "icu.nullptr.nativetest.appinitprovider");
        Throwable[] cause = new Throwable[1];
        idleUntil(() -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Logger2")) {
                for (Throwable t = item.throwable; t != null; t = t.getCause()) {
                    cause[0] = t;
                }
            }
            return cause[0] != null;
        });
        assertTrue(String.valueOf(cause[0]), cause[0] instanceof LoaderException);
    }

    /** The isolated service answers 0 until the app zygote's preload has run, then 1. */
    @Test
    public void zygotePreloadServiceAnswersThroughItsBinder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(NativeTestService.class).create().get()
                .onBind(new Intent(context, NativeTestService.class));
        assertEquals(0, transact(binder));
        ApplicationInfo info = context.getApplicationInfo();
        ((ZygotePreload) Class.forName(info.zygotePreloadName).getDeclaredConstructor().newInstance()).doPreload(info);
        assertEquals(1, transact(binder));
    }

    private static int transact(IBinder binder) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
        reply.setDataPosition(0);
        return reply.readInt();
    }
}
