package unnamed;

import android.app.Notification;

/** Notification builder calls that exist from API level 29 on; callers check the level first. */
public abstract class NotificationCompat2 {
    public static void setContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }

    /** The notification carries no bubble, whatever its group. */
    public static void setBubbleMetadata(Notification.Builder builder, String groupKey) {
        builder.setBubbleMetadata(null);
    }

    /** The system may add its own contextual actions, as it does by default. */
    public static void setGroupHint(Notification.Builder builder) {
        builder.setAllowSystemGeneratedContextualActions(true);
    }
}
