package unnamed;

import android.view.View;
import android.view.MotionEvent;
import android.os.Bundle;
import android.widget.ImageView;
import java.util.Map;
import org.json.JSONObject;

/**
 * A native ad as its view sees it: impressions, clicks, touches, views, state and rewards.
 * {@link NativeAdHandler} implements it.
 */
public interface AdHandler {
    boolean isReady();

    boolean shouldRender();

    void setAdUnitId(String adUnitId);

    void onRestoreState(Bundle state);

    int getAdType();

    void onTouch(View view, MotionEvent event);

    JSONObject getAdInfo(View adView, Map clickableViews, Map nonClickableViews, ImageView.ScaleType scaleType);

    void onResume();

    void onPause();

    void onAdFailed(IStringService error);

    void onAdShown(View adView, View motionEvent, Map clickableViews, Map nonClickableViews, boolean directInteraction, ImageView.ScaleType scaleType, int boostLevel);

    void recordImpression(View adView, Map clickableViews, Map nonClickableViews, ImageView.ScaleType scaleType);

    void updateAssets(View adView, Map clickableViews, Map nonClickableViews, NativeAdDelegate customLayoutDelegate, NativeAdDelegate sdkLayoutDelegate);

    boolean handleBack(Bundle state);

    void onReward(RewardInfo reward);

    void trackView(View view);

    void setRewardListener(RewardCallback listener);

    void onViewAttached(View adView);

    void onDestroy();

    JSONObject getNativeAdInfo(View adView, Map clickableViews, Map nonClickableViews, ImageView.ScaleType scaleType);

    void onClick(View view, View motionEvent, Map clickableViews, Map nonClickableViews, boolean directInteraction, ImageView.ScaleType scaleType);

    void onStart();

    void onSaveState(Bundle state);

    void markReady();
}
