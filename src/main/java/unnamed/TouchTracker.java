package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The local signal collector, used until the remote signal manager is ready: it counts the
 * touches it is shown and reports them, with the config label and the attached view's size, as
 * JSON text.
 */
public final class TouchTracker implements ViewEventHandler {
    public final Context context;
    public final AdState config;
    public int touchCount;
    public float lastX;
    public float lastY;
    public long lastEventTime;
    public StackTraceElement[] stackTrace;
    public WeakReference<View> attachedView = new WeakReference<>(null);

    public TouchTracker(Context context, AdState config) {
        this.context = context;
        this.config = config;
    }

    public static TouchTracker init(Context context, AdState config) {
        return new TouchTracker(context, config);
    }

    @Override
    public final synchronized void onTouchEvent(MotionEvent event) {
        this.touchCount++;
        this.lastX = event.getX();
        this.lastY = event.getY();
        this.lastEventTime = event.getEventTime();
    }

    @Override
    public final void onViewAttached(View view) {
        this.attachedView = new WeakReference<>(view);
    }

    @Override
    public final void setStackTrace(StackTraceElement[] stack) {
        this.stackTrace = stack;
    }

    /** Replays a tap of upTime ms at (x, y) in dp as down, then up. */
    @Override
    public final void simulateTouch(int x, int y, int upTime) {
        float density = this.context.getResources().getDisplayMetrics().density;
        MotionEvent down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, x * density, y * density, 0);
        onTouchEvent(down);
        down.recycle();
        MotionEvent up = MotionEvent.obtain(0L, upTime, MotionEvent.ACTION_UP, x * density, y * density, 0);
        onTouchEvent(up);
        up.recycle();
    }

    @Override
    public final String getVersion(Context context) {
        return String.valueOf(this.config.queue);
    }

    @Override
    public final String getSignals(Context context) {
        return getSignals(context, null, this.attachedView.get(), null);
    }

    @Override
    public final String getSignalsWithView(Context context, View view) {
        return getSignals(context, null, view, null);
    }

    @Override
    public final String getSignals(Context context, String style, View view) {
        return getSignals(context, style, view, null);
    }

    @Override
    public final synchronized String getSignals(Context context, String style, View view, Activity activity) {
        JSONObject signals = new JSONObject();
        try {
            signals.put("label", this.config.lock);
            signals.put("enabled", this.config.flag);
            signals.put("style", style);
            signals.put("sdk", Build.VERSION.SDK_INT);
            signals.put("touches", this.touchCount);
            if (this.touchCount > 0) {
                signals.put("x", this.lastX);
                signals.put("y", this.lastY);
                signals.put("t", this.lastEventTime);
            }
            if (view != null) {
                signals.put("w", view.getWidth());
                signals.put("h", view.getHeight());
            }
            signals.put("activity", activity != null);
        } catch (JSONException e) {
            Logger2.logWarnException("local signals incomplete", e);
        }
        return signals.toString();
    }
}
