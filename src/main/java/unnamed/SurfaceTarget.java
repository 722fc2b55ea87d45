package unnamed;

import android.view.Surface;

/**
 * A video output: the surface drawn on, the handler its events are posted to, and whether the
 * first frame was reported ready; told when the video's size changes.
 */
public abstract class SurfaceTarget {
    public Surface surface;
    public HandlerHolder handlerHolder;
    public boolean ready;

    public abstract void onSizeChanged(int width, int height);
}
