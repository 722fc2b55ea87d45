package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Makes the container an ad view is shown in when its viewability is tracked. */
public final class ViewableContainers {
    /** A frame that fills with the ad view; the view leaves any earlier parent first. */
    public static FrameLayout create(Context context, View view, AdConfig2 config) {
        FrameLayout container = new FrameLayout(context);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }
}
