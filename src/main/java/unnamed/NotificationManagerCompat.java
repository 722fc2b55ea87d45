package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The notification service of a context, under the two names its callers read it by.
 */
public final class NotificationManagerCompat {

    public final NotificationManager manager;
    public final NotificationManager platformManager;

    public NotificationManagerCompat(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.platformManager = this.manager;
    }
}
