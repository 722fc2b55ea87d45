package icu.nullptr.nativetest;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import unnamed.AdSignal;
import unnamed.AnalyticsTracker;
import unnamed.BaseProcessor;
import unnamed.FullScreenLoader;
import unnamed.JsonErrorResponse;
import unnamed.MobileAdsInitializer;
import unnamed.ObjectWrapper;
import unnamed.TokenHolder;
import unnamed.UnityTokenListener;

/**
 * The app's launcher: an ad splash. It starts the SDK, loads the splash's rewarding ad and shows
 * it; the splash ends once the reward is granted (UnityTokenListener.release sets finished) or
 * the load fails.
 */
public final class AdSplash extends Activity {
    static final String TAG = "AdSplash";
    static volatile boolean finished;

    /** The app's holder of its splash ad: the session's token is the loaded ad until a reward clears it. */
    static final class SplashAd extends TokenHolder {
        SplashAd() {
            session = new AnalyticsTracker();
        }
    }

    final SplashAd owner = new SplashAd();

    public static void setFinished(boolean value) {
        finished = value;
    }

    public static boolean isFinished() {
        return finished;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A reward an earlier splash of this process was granted does not end this one.
        setFinished(false);
        TextView label = new TextView(this);
        label.setText(R.string.app_name);
        setContentView(label);
        MobileAdsInitializer.getInstance().initialize(this, status -> {
            Log.i(TAG, "SDK started: " + status.getAdapterStatusMap().keySet());
            String adUnitId = getString(R.string.splash_ad_unit_id);
            Log.i(TAG, "requesting the splash ad " + adUnitId);
            FullScreenLoader.load(this, adUnitId, new AdSignal(new AdRequest.Builder()), new SplashLoad());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFinished()) {
            finish();
        }
    }

    /** Shows the loaded ad; the listener of the show hears of the reward. */
    void show(FullScreenLoader ad) {
        owner.session.token = ad;
        ad.listenerHolder.listener = new UnityTokenListener(owner);
        try {
            ad.service.setInternalListener(ad.listenerHolder);
            ad.service.pauseAd(new ObjectWrapper(this));
        } catch (RemoteException e) {
            Log.w(TAG, "showing the splash ad failed", e);
            finish();
        }
    }

    /** Hears how the splash ad's load ended, on whichever thread the service reports it. */
    final class SplashLoad extends BaseProcessor {
        @Override
        public void handleValue(Object ad) {
            Log.i(TAG, "splash ad loaded");
            runOnUiThread(() -> show((FullScreenLoader) ad));
        }

        @Override
        public void handleResult(JsonErrorResponse error) {
            Log.i(TAG, "splash ad failed to load: " + error);
            runOnUiThread(AdSplash.this::finish);
        }
    }
}
