/*
 * Turns a fling into a direction code and an approximate duration. When that direction equals the
 * one the overlay manager's renderer allows, it asks the manager to schedule a view check on the
 * holder's container. No callback consumes events: every boolean method returns false, and the
 * press callbacks do nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
    public final AdOverlayManager listener;
    public final OverlayViewHolder target;

    public SwipeGestureListener(AdOverlayManager adOverlayManager, OverlayViewHolder overlayViewHolder) {
        this.listener = adOverlayManager;
        this.target = overlayViewHolder;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final synchronized boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        int durationMs;
        final AdOverlayManager adOverlayManager = this.listener;
        // With a null manager, every fling is ignored.
        if (adOverlayManager != null) {
            float absX = Math.abs(velocityX);
            float absY = Math.abs(velocityY);
            int direction = -1;
            // The faster axis wins, and equal speeds fall to the vertical branch; for example, vx
            // -2000 with vy 500 chooses horizontal and then direction 2.
            if (absX > absY) {
                if (velocityX > 0.0f) {
                    // durationMs is distance divided by velocity. For example, 300 px at 1500 px/s
                    // gives 200. Codes are 1 right, 2 left, 8 down and 4 up. Zero velocity leaves
                    // direction at -1 and durationMs at 0.
                    durationMs = (int) (((end.getX() - start.getX()) / velocityX) * 1000.0f);
                    direction = 1;
                } else if (velocityX < 0.0f) {
                    // On a leftward fling both the distance and the velocity are negative, so the
                    // duration still comes out positive.
                    durationMs = (int) (((end.getX() - start.getX()) / velocityX) * 1000.0f);
                    direction = 2;
                } else {
                    durationMs = 0;
                }
            } else if (velocityY > 0.0f) {
                direction = 8;
                durationMs = (int) (((end.getY() - start.getY()) / velocityY) * 1000.0f);
            } else if (velocityY < 0.0f) {
                direction = 4;
                durationMs = (int) (((end.getY() - start.getY()) / velocityY) * 1000.0f);
            } else {
                durationMs = 0;
            }
            int allowedDirection;
            // The allowed direction is read while holding the manager's lock; a zero-velocity
            // fling keeps direction -1 and matches only if the renderer also reports -1.
            synchronized (adOverlayManager) {
                allowedDirection = adOverlayManager.renderer2.getAllowedDirection();
            }
            // Only a matching direction schedules the check, and it passes durationMs along; the
            // method returns false either way.
            if (direction == allowedDirection) {
                adOverlayManager.scheduleViewCheck(this.target.container, durationMs);
                return false;
            }
        }
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent start, MotionEvent end, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final synchronized boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }
}
