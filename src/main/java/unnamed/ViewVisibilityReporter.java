/*
 * On dispose, when the visibility option is on and an ad view exists, reports whether that view
 * sits inside a container whose class name starts with a fixed prefix.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewVisibilityReporter implements Disposable {
	public final ClientSource requestFactory;
	public final AdConfig2 reportSink;
	public final AdWebViewInterface adView;


	public ViewVisibilityReporter(AdWebViewInterface adView, ClientSource requestFactory, AdConfig2 reportSink) {
		this.adView = adView;
		this.requestFactory = requestFactory;
		this.reportSink = reportSink;
	}

	@Override
	public final void dispose() {
		if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.VISIBILITY_FLAG)){
			AdWebViewInterface adView = this.adView;
			if (adView != null) {
				// Walk up the view hierarchy looking for a matching container class
				ViewParent parent = adView.getView().getParent();
				boolean inWindowContainer = false;
				while (parent != null) {
					if (parent
						.getClass()
						.getName()
						.startsWith(StringDecoder.decode(-775847187314741L))) {
						inWindowContainer = true;
						break;
					}
					parent = parent.getParent();
				}

				// Each dispose builds a new request that carries a fixed entry and the container
				// result, then sends it with reportSink as its config.
				RequestBuilder4 builder = requestFactory.create();
				builder.put(StringDecoder.decode(-775933086660661L), StringDecoder.decode(-775963151431733L));
				// Outside such a container the first value is chosen; inside, the second. Example:
				// with no matching ancestor, inWindowContainer is false, 1 != 0 holds, and the
				// first value is sent.
				String flag = 1 != (inWindowContainer ? 1 : 0)
					? StringDecoder.decode(-775980331300917L)
					: StringDecoder.decode(-774356833663029L);
				builder.put(StringDecoder.decode(-774339653793845L), flag);
				builder.setAdConfig(reportSink);
				builder.send();
			}
		}
	}
}
