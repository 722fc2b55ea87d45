/*
 * A FrameLayout that adds nothing beyond the single-context constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class FrameContainerView extends FrameLayout {

	public FrameContainerView(Context context) {
		super(context);
	}
}
