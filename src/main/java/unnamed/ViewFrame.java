package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A frame that wraps a badge view when the ad gives no container for it. */
public final class ViewFrame extends FrameLayout {
    public ViewFrame(Context context) {
        super(context);
    }
}
