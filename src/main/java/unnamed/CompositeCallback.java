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
	public void onLoadStarted() {
	}
	
	@Override
	public void onLoadCompleted() {}
	
	@Override
	public void onPrepared() {
		// The delegate may be null; this wrapper still handles the events itself.
		if (delegate != null) {
			delegate.onPrepared();
		}
	}
	
	@Override
	public void onAdRequested(int reason) {
		if (delegate != null) {
			delegate.onAdRequested(reason);
		}
		// After the delegate has been told, the request is counted and an event carrying the ad
		// format is dispatched.
		WebViewHolder webView = owner.webView;
		String[] keys = { StringDecoder.decode(-752100313135157L) };
		NumberUtils.record((CounterStore) webView.metrics.counter, webView.eventTag, keys);
		HashMap params = new HashMap<>(1);
		params.put(StringDecoder.decode(-739627728107573L), webView.adConfig.format);
		webView.dispatchEvent(StringDecoder.decode(-739662087845941L), params);
	}
	
	@Override
	public void onStopped() {
		if (delegate != null) {
			delegate.onStopped();
		}
	}
	
	@Override
	public void onReleased() {
		if (delegate != null) {
			delegate.onReleased();
		}
		// The ad is destroyed only after the delegate has seen the release.
		owner.destroyAd();
	}
}
