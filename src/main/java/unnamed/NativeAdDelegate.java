package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import org.json.JSONObject;

/**
 * Contract for a native ad view. Implementors must also handle clicks and touches, since the
 * interface extends both listeners.
 */
public interface NativeAdDelegate extends View.OnClickListener, View.OnTouchListener {
    View findViewByName(String name);

    String getId();

    FrameLayout getOverlay();

    void putView(String name, View view);

    ContainerContext getVideoController();

    WrappedObject getAdapter();

    Map getAssets();

    View getView();

    Map getExtras();

    JSONObject getJson();

    Map getMetadata();

    JSONObject getJsonExtras();

    /** The watched state of the ad's first image view; null when the delegate watches none. */
    default ViewState getFirstImage() {
        return null;
    }

    /** The views of the ad's assets, by asset name. */
    default Map getAssetViews() {
        return getAssets();
    }

    /** The scale type the ad's media view asks for, wrapped; null when it sets none. */
    default IObjectWrapper getScaleTypeReference() {
        return null;
    }

    /** Registers the ad choices view with the asset views; a delegate that shows none ignores it. */
    default void registerAdChoices(Map assetViews, View adChoicesView) {
    }
}
