package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Frames an ad's view, filling it. The menu task opened for the ad ends when the frame leaves the
 * window.
 */
public final class ContainerView extends FrameLayout {
    public final CancelableTask task;

    public ContainerView(Context context, View view, CancelableTask task) {
        super(context);
        this.task = task;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.task != null) {
            this.task.cancel();
        }
    }
}
