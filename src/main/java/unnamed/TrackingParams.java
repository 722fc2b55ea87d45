/*
 * Writes tracking values into a Bundle: four strings through StringDecoder.putString, and a
 * timestamp that is added only when it is non-null.
 */
package unnamed;

import android.os.Bundle;

public final class TrackingParams implements BundleWriter3 {
	public final String platform;
	public final String appVersion;
	public final String appId;
	public final String sessionId;
	public final Long timestamp;

	/**
	 * Argument order is appId, appVersion, sessionId, platform, timestamp, which differs from the
	 * field order.
	 */
	public TrackingParams(String s, String s2, String s3, String s4, Long l) {
		this.appId = s;
		this.appVersion = s2;
		this.sessionId = s3;
		this.platform = s4;
		this.timestamp = l;
	}

	@Override
	public final void apply(Object o) {
		// The argument must be a Bundle, or the cast throws.
		Bundle bundle = (Bundle) o;
		StringDecoder.putString(StringDecoder.decode(-1008673069463605L), this.appId, bundle);
		StringDecoder.putString(StringDecoder.decode(-1008720314103861L), this.appVersion, bundle);
		StringDecoder.putString(StringDecoder.decode(-1008758968809525L), this.sessionId, bundle);
		StringDecoder.putString(StringDecoder.decode(-1008797623515189L), this.platform, bundle);
		Long l = this.timestamp;
		if (l != null) {
			bundle.putLong(StringDecoder.decode(-1008307997243445L), l.longValue());
		}
	}
}
