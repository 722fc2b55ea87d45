package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.unity3d.ads.metadata.MetaData;

import java.util.Map;

import org.json.JSONObject;

/** Helpers under the name several files call them by; the signal ones are CoroutineUtils'. */
public final class OverflowMath {
    public static String encodeToBase64(byte[] data) {
        return CoroutineUtils.encodeBase64(data);
    }

    public static byte[] decodeBase64(String data) {
        return CoroutineUtils.decodeBase64(data);
    }

    public static void reportError(String message, Throwable error) {
        Logger2.logError(message, error);
    }

    /** Logs a failed load with its error code. */
    public static void logFailure(int code, String message, Throwable error) {
        Logger2.logWarnException(message + " (" + code + ")", error);
    }

    /**
     * Tells the Unity SDK whether the user is to be treated as a child: 1 yes, 0 no, any other
     * value leaves it unset.
     */
    public static void updateRequestConfig(int childDirected, Context context) {
        MetaData metaData = new MetaData(context);
        if (childDirected == 1) {
            metaData.set("child_directed", true);
        } else if (childDirected == 0) {
            metaData.set("child_directed", false);
        }
        metaData.commit();
    }

    /** Layout of an overlay window: wraps its content and lets touches outside pass through. */
    public static WindowManager.LayoutParams newOverlayParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, 0, -2);
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        return params;
    }

    /**
     * Whether a renderer's format support value says it handles the format: fully, or beyond its
     * reported capabilities when exceeding is allowed.
     */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }

    public static JSONObject collectViewMapSignals(Context context, Map assetViews, Map nonClickableViews, View view, ImageView.ScaleType scaleType) {
        return CoroutineUtils.buildAdSignals(context, assetViews, nonClickableViews, view, scaleType);
    }

    public static JSONObject collectViewSignals(Context context, View view) {
        return CoroutineUtils.buildWindowInfo(context, view);
    }

    public static JSONObject collectLayoutSignals(View view) {
        return CoroutineUtils.buildViewMetrics(view);
    }

    public static JSONObject collectScreenSignals(Context context, View view) {
        return CoroutineUtils.buildLayoutInfo(context, view);
    }

    public static JSONObject collectExtraSignals(String viewKey, Context context, Point down, Point up) {
        return CoroutineUtils.buildClickInfo(viewKey, context, down, up);
    }
}
