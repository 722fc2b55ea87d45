package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

/** Turns an icon of the support library into the platform's icon. */
public abstract class IconHelper {
    /** A bitmap icon (type 1) or a resource icon of a package (type 2); context is not needed for either. */
    public static Icon toIcon(IconCompat icon, Context context) {
        switch (icon.mType) {
            case 1:
                return Icon.createWithBitmap((Bitmap) icon.mObj1);
            case 2:
                return Icon.createWithResource((String) icon.mObj1, icon.mInt1);
            default:
                throw new IllegalArgumentException("Unknown icon type " + icon.mType);
        }
    }
}
