package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Big picture style of a notification: the picture, and when bigLargeIconSet the large icon shown
 * while expanded (null hides it).
 */
public final class NotificationStyle {
    public IconCompat picture;
    public IconCompat bigLargeIcon;
    public boolean bigLargeIconSet;

    /** Applies the style to a platform builder; only bitmap icons are shown. */
    public void apply(Notification.Builder builder) {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder);
        if (picture != null && picture.mObj1 instanceof Bitmap) {
            style.bigPicture((Bitmap) picture.mObj1);
        }
        if (bigLargeIconSet) {
            style.bigLargeIcon(bigLargeIcon != null && bigLargeIcon.mObj1 instanceof Bitmap ? (Bitmap) bigLargeIcon.mObj1 : null);
        }
    }
}
