/*
 * Declares hooks that build signal strings from a context, optionally with a view, style and
 * activity. It also covers reporting a version, setting a stack trace, simulating a touch and
 * receiving attach and touch events.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ViewEventHandler {
    String getSignals(Context context, String style, View view, Activity activity);

    String getSignalsWithView(Context context, final View view);

    String getSignals(Context context, String style, View view);

    String getSignals(Context context);

    void setStackTrace(StackTraceElement[] stack);

    void simulateTouch(int width, int height, int widthMode);

    String getVersion(Context context);

    void onViewAttached(final View view);

    void onTouchEvent(MotionEvent motionEvent);
}
