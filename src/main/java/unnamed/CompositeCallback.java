/*
 * Relays full-screen overlay lifecycle events to an optional delegate and adds the owning
 * container's own reactions. After a close, it records a counter and dispatches an event carrying
 * the ad format through the container's web view. After closing is announced, it destroys the ad.
 * Start and resume are dropped, not forwarded.
 */
package unnamed;

import java.util.HashMap;

public final class CompositeCallback implements FullScreenListener {
	
	public final AdContainerView owner;
	public final FullScreenListener delegate;
	
	public CompositeCallback(AdContainerView outerRef, FullScreenListener delegate) {
		this.owner = outerRef;
		this.delegate = delegate;
	}
	
	@Override
	public void onOverlayStarted() {
	}
	
	@Override
	public void onOverlayResumed() {}
	
	@Override
	public void onOverlayCreated() {
		if (delegate != null) {
			delegate.onOverlayCreated();
		}
	}
	
	@Override
	public void onOverlayClosed(int reason) {
		if (delegate != null) {
			delegate.onOverlayClosed(reason);
		}
		AdWebView webView = owner.webView;
		String[] keys = { StringDecoder.decode(-752100313135157L) };
		NumberUtils.record((CounterStore) webView.settings.webSettings, webView.resources, keys);
		HashMap params = new HashMap<>(1);
		params.put(StringDecoder.decode(-739627728107573L), webView.adConfig.adFormat);
		webView.dispatchParams(StringDecoder.decode(-739662087845941L), params);
	}
	
	@Override
	public void onOverlayPaused() {
		if (delegate != null) {
			delegate.onOverlayPaused();
		}
	}
	
	@Override
	public void onOverlayClosing() {
		if (delegate != null) {
			delegate.onOverlayClosing();
		}
		// Runs after the delegate is told, so the delegate still sees the ad before it is
		// destroyed.
		owner.destroyAd();
	}
}
