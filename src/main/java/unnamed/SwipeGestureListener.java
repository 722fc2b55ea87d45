package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a fling in the overlay manager's allowed direction into a scheduled view check. Every
 * callback returns false, so no event is consumed.
 */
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
    public final synchronized boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        int x1;
        final AdOverlayManager adOverlayManager = this.listener;
        if (adOverlayManager != null) {
            float absX = Math.abs(f);
            float absY = Math.abs(f2);
            int i = -1;
            // The dominant axis decides the direction. Ties go to the vertical axis.
            if (absX > absY) {
                if (f > 0.0f) {
                    // x1 is distance divided by velocity, in ms. For example, 300 px at 1500 px/s
                    // gives 200. Codes are 1 right, 2 left, 8 down and 4 up. Zero velocity leaves
                    // i at -1 and x1 at 0.
                    x1 = (int) (((motionEvent2.getX() - motionEvent.getX()) / f) * 1000.0f);
                    i = 1;
                } else if (f < 0.0f) {
                    x1 = (int) (((motionEvent2.getX() - motionEvent.getX()) / f) * 1000.0f);
                    i = 2;
                } else {
                    x1 = 0;
                }
            } else if (f2 > 0.0f) {
                i = 8;
                x1 = (int) (((motionEvent2.getY() - motionEvent.getY()) / f2) * 1000.0f);
            } else if (f2 < 0.0f) {
                i = 4;
                x1 = (int) (((motionEvent2.getY() - motionEvent.getY()) / f2) * 1000.0f);
            } else {
                x1 = 0;
            }
            int allowedDirection;
            synchronized (adOverlayManager) {
                // The allowed direction is read under the manager's lock.
                allowedDirection = adOverlayManager.renderer2.getAllowedDirection();
            }
            if (i == allowedDirection) {
                adOverlayManager.scheduleViewCheck(this.target.container, x1);
                return false;
            }
        }
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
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
