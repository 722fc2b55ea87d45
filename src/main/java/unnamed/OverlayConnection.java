package unnamed;

import android.app.Activity;

/**
 * What a notification prompt hands the overlay: the activity it shows in, the overlay that shows
 * it (none when the prompt is published as it is), the message id and the click url.
 */
public final class OverlayConnection {
    public final Activity activity;
    public final Object overlay;
    public final String messageId;
    public final String clickUrl;

    public OverlayConnection(Activity activity, Object overlay, String messageId, String clickUrl) {
        this.activity = activity;
        this.overlay = overlay;
        this.messageId = messageId;
        this.clickUrl = clickUrl;
    }
}
