package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import java.util.ArrayList;

/**
 * Collects a notification's content for a channel; build turns it into a platform Notification.
 * notification holds the fields set directly on it (flags, icon, delete intent, ...).
 */
public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList actions = new ArrayList();
    public final ArrayList wearActions = new ArrayList();
    public final ArrayList persons = new ArrayList();
    public final ArrayList people = new ArrayList();
    public CharSequence contentTitle;
    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public int priority;
    public boolean showWhen = true;
    public boolean localOnly;
    public String groupKey;
    public Bundle extras;
    public NotificationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
    }

    /** Cuts text longer than 5120 chars down to that length; null stays null. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public NotificationBuilder setStyle(NotificationStyle style) {
        this.style = style;
        return this;
    }

    public Notification build() {
        if (title == null) {
            title = contentTitle;
        }
        Notification.Builder builder = (Notification.Builder) new EventHandler(this).second;
        if (style != null) {
            style.apply(builder);
        }
        return builder.build();
    }
}
