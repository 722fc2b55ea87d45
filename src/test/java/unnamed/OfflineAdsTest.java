package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import icu.nullptr.nativetest.AdSplash;
import icu.nullptr.nativetest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Offline ads: the notifier that the SDK's graph makes, and the opt-in it shows for a click. */
@RunWith(RobolectricTestRunner.class)
public class OfflineAdsTest {
    @Test
    public void optInShowsItsTextsConfirmGoesOnAndDeclineCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(AdSplash.class).setup().get();
        // The connectivity service's name is hidden; the SDK's settings turn on its network
        // callback instead.
        AppConfig.init(activity);
        SharedDefaults.INSTANCE.options.preferences.edit()
                .putString(FlagValues.OVERRIDES_KEY, "{\"network_callback_enabled\":true}").commit();
        OfflineAdNotifier made = (OfflineAdNotifier)
                AppComponents.getInstance(activity, null, 243799000).quadServiceProvider.get();
        // The full-screen ad's overlay parcel carries it; a click's prompt is handed to it there.
        OverlayPublisher notifier = new AdOverlayInfoParcel(null, null, -1, null, null, null, null, null, null, null, made).A;

        notifier.publish(new ObjectWrapper(new ActivityKey(activity, null, "gmsg-1", "https://ad.example/click")));
        AlertDialog optIn = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Get updates", shadowOf(optIn).getTitle().toString());
        assertEquals(activity.getString(R.string.offline_opt_in_message), shadowOf(optIn).getMessage().toString());
        assertEquals("OK", optIn.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        // Confirm, notifications on: the remote offline service is a hidden class, so the ad unit
        // is queued, and the offline dialog shows.
        optIn.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog offline = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(optIn, offline);
        assertTrue(offline.isShowing());
        assertNotNull(offline.findViewById(R.id.offline_dialog_image));

        // Decline, in an overlay that shows only the opt-in: the dialog and the overlay close.
        Activity overlayHost = Robolectric.buildActivity(AdSplash.class).setup().get();
        OverlayActivity overlay = new OverlayActivity(overlayHost, 0);
        notifier.bindActivity(new ObjectWrapper(new ActivityKey(overlayHost, overlay, "gmsg-2", "https://ad.example/click")));
        AlertDialog declined = ShadowAlertDialog.getLatestAlertDialog();
        declined.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(declined.isShowing());
        assertTrue(overlayHost.isFinishing());
        SharedDefaults.INSTANCE.options.preferences.edit().remove(FlagValues.OVERRIDES_KEY).commit();
    }
}
