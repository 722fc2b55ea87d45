package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Frame holding an ad's web view. The ad may ask for a height in dp (requestedSize); 0 leaves the
 * height to the layout. Callers lock the view while they compare and set it.
 */
public class AdView extends FrameLayout {
    public int requestedSize;

    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size;
        synchronized (this) {
            size = this.requestedSize;
        }
        if (size > 0) {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(px, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
