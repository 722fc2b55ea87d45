/*
 * Holds two mutable MotionEvent fields, each obtained at construction with zero times, coordinates
 * and meta state, alongside the scheduler given by the caller.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;

public final class GestureEvents {
    public MotionEvent downEvent;
    public final ScheduledExecutorService scheduler;
    public MotionEvent upEvent;

    public GestureEvents(ScheduledExecutorService scheduler) {
        super();
        this.downEvent = MotionEvent.obtain(0L, 0L, 1, 0.0F, 0.0F, 0);
        this.upEvent = MotionEvent.obtain(0L, 0L, 0, 0.0F, 0.0F, 0);
        this.scheduler = scheduler;
    }
}
