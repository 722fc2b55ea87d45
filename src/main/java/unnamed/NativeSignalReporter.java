package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/**
 * A native ad's signal reporter as its ad sees it: touches, clicks, impressions and the signals
 * posted to the ad's web view. {@link AdSignalReporter} implements it.
 */
public interface NativeSignalReporter {
    boolean isClickConfigEnabled();

    void reportViewKeyClick(String viewKey);

    int getSignalType();

    void setListener(SignalListener listener);

    void recordTouch(View view, MotionEvent event);

    void registerClickViews(View impressionView, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> nonClickableViews, NativeAdDelegate touchListener, NativeAdDelegate clickListener);

    void registerViewClick(View view);

    void unregisterView(View view);

    boolean sendSignalsFromBundle(Bundle signalBundle);

    void sendBaseSignals();

    boolean canShowAd();

    JSONObject buildSignals(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> nonClickableViews, ImageView.ScaleType scaleType);

    void reportImpression(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> nonClickableViews, ImageView.ScaleType scaleType);

    void enableClickTracking();

    void restoreSignals(Bundle bundle);

    void clearPendingCallbacks();

    void sendLoadedSignal(IStringService messageHandler);

    void reportCustomClick(View view, View assetView, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> nonClickableViews, boolean willUnmount, ImageView.ScaleType scaleType, int clickSource);

    void reportInit();

    JSONObject buildSignalsWithFlag(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> nonClickableViews, ImageView.ScaleType scaleType);

    void reportRecorded(View impressionView, View referenceView, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> nonClickableViews, boolean touchFlag, ImageView.ScaleType scaleType);

    void handleBundleClick(Bundle bundle);

    void clearClickListeners();

    void attachHandler(ClickAttachment binder);
}
