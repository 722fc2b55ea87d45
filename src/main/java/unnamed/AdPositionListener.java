/*
 * Handles activity events for one ad web view in one of two ways, fixed at construction. Mode 1
 * reports the event's visibility as a named event carrying a one-entry map. Every other mode, 0
 * included, moves the ad to the top-left corner of the event's bounds.
 */
package unnamed;

import android.graphics.Rect;

import java.util.HashMap;

public final class AdPositionListener implements ActivityListener {
	public final AdWebViewInterface adView;
	public final int mode;

	public AdPositionListener(AdWebViewInterface adView, int mode) {
		this.mode = mode;
		this.adView = adView;
	}

	@Override
	public final void onActivityEvent(ActivityEvent event) {
		switch (this.mode) {
			case 0:
				Position adSize = adView.getAdSize();
				Rect rect = event.bounds;
				adSize.setPosition(rect.left, rect.top);
				break;
			case 1:
				HashMap<String, String> map = new HashMap<>();
				String visibilityValue =
					event.visible
						? StringDecoder.decode(-596416338589749L)
						: StringDecoder.decode(-596270309701685L);
				map.put(StringDecoder.decode(-596278899636277L), visibilityValue);
				adView.notifyEvent(StringDecoder.decode(-596321849309237L), map);
				break;
			default:
				adSize = adView.getAdSize();
				rect = event.bounds;
				adSize.setPosition(rect.left, rect.top);
				break;
		}
	}
}
