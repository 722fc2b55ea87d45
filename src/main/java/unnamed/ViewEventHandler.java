package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Callbacks that take views, touches, measurements and stack traces. Each implementation decides
 * what the returned strings contain.
 */
public interface ViewEventHandler {
    String buildKeyWithActivity(Context context, String style, View view, Activity activity);

    String describeView(Context context, final View view);

    String buildKey(Context context, String style, View view);

    String getSessionId(Context context);

    void onStackTrace(StackTraceElement[] stack);

    void onMeasured(int width, int height, int widthMode);

    String getViewId(Context context);

    void onViewBound(final View view);

    void onTouch(MotionEvent motionEvent);
}
