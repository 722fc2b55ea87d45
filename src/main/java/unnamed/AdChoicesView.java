package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.RelativeLayout;

/** The ad choices badge: its text and image, on a rounded background. */
public final class AdChoicesView extends RelativeLayout {
    /** Radii of the background's eight corner values. */
    public static final float[] CORNER_RADII = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};

    /** The frames when the badge has more than one image. */
    public AnimationDrawable animation;

    public AdChoicesView(Context context) {
        super(context);
    }
}
