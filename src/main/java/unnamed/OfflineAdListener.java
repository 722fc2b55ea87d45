package unnamed;

import android.content.Intent;
import android.os.IInterface;

/**
 * Remote interface of offline ads: intents and notifications, opt-in requests and permission
 * results. {@link OfflineAdNotifier} serves it and {@link AdOverlayProxy} calls it.
 */
public interface OfflineAdListener extends IInterface {
    void onIntentReceived(Intent intent);

    void showNotification(IObjectWrapper context, AdRequestParcel3 info);

    void runOnExecutor();

    void onOptInRequest(IObjectWrapper activityKey);

    void onPermissionResult(String[] permissions, int[] grantResults, IObjectWrapper activityKey);
}
