package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

/** Builds the intents that tell the foreground service what to show for a work item. */
public final class ServiceIntents {
    public static final String ACTION_NOTIFY = "ACTION_NOTIFY";
    public static final String KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID";
    public static final String KEY_FOREGROUND_SERVICE_TYPE = "KEY_FOREGROUND_SERVICE_TYPE";
    public static final String KEY_NOTIFICATION = "KEY_NOTIFICATION";
    public static final String KEY_WORKSPEC_ID = "KEY_WORKSPEC_ID";

    private ServiceIntents() {
    }

    /** The intent that puts the work with the given id in the foreground with info's notification. */
    public static Intent build(Context context, String workSpecId, NotificationKey info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction(ACTION_NOTIFY);
        intent.putExtra(KEY_NOTIFICATION_ID, info.id);
        intent.putExtra(KEY_FOREGROUND_SERVICE_TYPE, info.level);
        intent.putExtra(KEY_NOTIFICATION, info.notification);
        intent.putExtra(KEY_WORKSPEC_ID, workSpecId);
        return intent;
    }
}
