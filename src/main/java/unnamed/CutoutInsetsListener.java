/*
 * Window-insets listener that, while no advertising id is cached, stores a description of the
 * display cutout as the session id. Each reported rectangle is formatted with Locale.US and joined
 * with a separator; without a cutout a fixed decoded value is stored. It then forces the window's
 * cutout mode to NEVER and lets the view apply the insets as usual.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.Locale;

public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {

    public final Activity activity;

    public CutoutInsetsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        AppGlobals globals = AppGlobals.INSTANCE;
        // The cutout is recorded only while the cache has no advertising id; after that this part
        // is skipped.
        if (globals.adContext.getCache().getAdvertisingId() == null) {
            final DisplayCutout cutout = windowInsets.getDisplayCutout();
            AdContext4 adContext = globals.adContext;
            if (cutout == null) {
                adContext.getCache().setSessionId(StringDecoder.decode(-192216966363189L));
            } else {
                final PrefsStore identifier = adContext.getCache();
                String value = StringDecoder.decode(-192152541853749L);
                // Join the bounding rectangles of the cutout into one string
                for (Rect r : cutout.getBoundingRects()) {
                    String item = String.format(Locale.US, StringDecoder.decode(-192156836821045L), r.left, r.top, r.right, r.bottom);
                    // A separator is added only once the value already holds text, so with an
                    // empty start there is none before the first rectangle.
                    if (!TextUtils.isEmpty(value)) {
                        value = value.concat(StringDecoder.decode(-192208376428597L));
                    }
                    value = value.concat(item);
                }
                identifier.setSessionId(value);
            }
        }
        final Window window = activity.getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // Attributes are rewritten only when the mode differs, which avoids a needless
        // setAttributes call on every insets pass.
        if (WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
                != attributes.layoutInDisplayCutoutMode) {
            PlatformCompat.setLayoutInDisplayCutoutMode(
                    attributes, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER);
            window.setAttributes(attributes);
        }
        // Returns the view's own default handling of the insets.
        return view.onApplyWindowInsets(windowInsets);
    }
}
