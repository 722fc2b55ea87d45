/*
 * Dialog button listener that runs one of three actions, chosen by the mode set at construction,
 * and keeps that action's arguments in three untyped slots that onClick casts back. Modes 0 and 1
 * log an event through an OfflineAdNotifier under the notifier's ad unit id. Mode 0 then starts an
 * activity for the host package, calls ensureRegistered and closes the overlay if one was given.
 * Mode 1 hands the rest to checkPermissionAndShow. Every other mode queues a download into the
 * public pictures directory and reports a failure through the PermissionRequest.
 */
package unnamed;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.util.HashMap;

public final class ClickHandler2 implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. The first constructor sets 2 and the second constructor
     * copies its int, so any value other than 0 or 1 takes the download branch.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Download form: primary holds the URL, secondary the file name, and tertiary the request
     * whose context supplies the DownloadManager.
     */
    public ClickHandler2(PermissionRequest permissionRequest, String url, String fileName) {
        this.mode = 2;
        this.primary = url;
        this.secondary = fileName;
        this.tertiary = permissionRequest;
    }

    /**
     * Notifier form: the caller picks mode 0 or 1 through i. The overlay may be null, which mode 0
     * checks before closing it.
     */
    public ClickHandler2(OfflineAdNotifier offlineAdNotifier, Activity activity, OverlayActivity overlayActivity, int i) {
        this.mode = i;
        this.primary = offlineAdNotifier;
        this.secondary = activity;
        this.tertiary = overlayActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
        case 0:
            OfflineAdNotifier offlineAdNotifier = (OfflineAdNotifier) primary;
            // getClass() here only forces a NullPointerException if the notifier slot is null.
            offlineAdNotifier.getClass();
            HashMap hashMap = new HashMap();
            hashMap.put(CommonUtils.decode(-660136473393205L), CommonUtils.decode(-660196602935349L));
            offlineAdNotifier.logEvent(offlineAdNotifier.adUnitId, CommonUtils.decode(-660230962673717L), hashMap);
            BridgeRegistryFactory bridgeRegistryFactory = AppGlobals.instance.bridgeFactory;
            Activity activity = (Activity) secondary;
            bridgeRegistryFactory.getClass();
            Intent intent = new Intent();
            intent.setAction(CommonUtils.decode(-193475391780917L));
            intent.putExtra(CommonUtils.decode(-193110319560757L), activity.getPackageName());
            // The intent carries the host app's own package name as an extra for whatever handles
            // the decoded action.
            activity.startActivity(intent);
            offlineAdNotifier.ensureRegistered();
            OverlayActivity overlayActivity = (OverlayActivity) tertiary;
            // The overlay is optional; when it is null, only the intent and the registration run.
            if (overlayActivity != null) {
                overlayActivity.closeActivity();
                return;
            }
            return;
        case 1:
            OfflineAdNotifier offlineAdNotifier2 = (OfflineAdNotifier) primary;
            offlineAdNotifier2.getClass();
            HashMap hashMap2 = new HashMap();
            hashMap2.put(CommonUtils.decode(-659947494832181L), CommonUtils.decode(-660557380188213L));
            offlineAdNotifier2.logEvent(offlineAdNotifier2.adUnitId, CommonUtils.decode(-660591739926581L), hashMap2);
            // The activity and overlay are passed on exactly as they were stored, so a null
            // overlay reaches the notifier as null.
            offlineAdNotifier2.checkPermissionAndShow((Activity) secondary, (OverlayActivity) tertiary);
            return;
        default:
            PermissionRequest permissionRequest = (PermissionRequest) tertiary;
            // The manager is looked up before the try, so only errors from building or enqueuing
            // the request reach the catch.
            DownloadManager downloadManager = (DownloadManager) permissionRequest.context.getSystemService(CommonUtils.decode(-362778707621941L));
            try {
                String url = (String) primary;
                String fileName = (String) secondary;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName);
                AppGlobals.instance.browserUtils.getClass();
                request.allowScanningByMediaScanner();
                // Visibility 1 keeps the download notification shown while running and after
                // completion.
                request.setNotificationVisibility(1);
                downloadManager.enqueue(request);
                return;
            } catch (IllegalStateException e) {
                permissionRequest.reportFailure(CommonUtils.decode(-362817362327605L));
                return;
            }
        }
    }
}
