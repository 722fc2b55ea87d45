package unnamed;

import android.content.Context;
import android.graphics.Point;

/** What the signals of a native ad event are read from: its views and the last touch points. */
public final class NativeAdSignals {
    public final Context context;
    public final ViewMapParcel viewMap;
    /** Where the last touch went down and where it came up. */
    public Point primaryState;
    public Point secondaryState;

    public NativeAdSignals(Context context, ViewMapParcel viewMap) {
        this.context = context;
        this.viewMap = viewMap;
    }
}
