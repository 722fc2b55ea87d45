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

    VideoController getVideoController();

    WrappedObject getAdapter();

    Map getAssets();

    View getView();

    Map getExtras();

    JSONObject getJson();

    Map getMetadata();

    JSONObject getJsonExtras();

}
