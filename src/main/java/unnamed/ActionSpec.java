package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * One action button of a notification: its icon (made from iconResId on first use when only the
 * id is known), title, intent and extras, and whether the system may add generated replies and
 * whether it is a contextual action.
 */
public final class ActionSpec {
    public IconCompat icon;
    public final int iconResId;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final boolean allowGeneratedReplies;
    public final boolean isContextual;

    public ActionSpec(int iconResId, CharSequence title, PendingIntent actionIntent, Bundle extras,
            boolean allowGeneratedReplies, boolean isContextual) {
        this.iconResId = iconResId;
        this.title = title;
        this.actionIntent = actionIntent;
        this.extras = extras;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.isContextual = isContextual;
    }
}
