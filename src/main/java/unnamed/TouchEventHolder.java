/*
 * Holds the most recent motion event. volatile makes a write on one thread visible to reads on
 * other threads.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchEventHolder {
    public volatile MotionEvent lastEvent;
}
