/*
 * Holds the settings of one ad request as final fields and writes them to an Android Parcel as
 * numbered entries. The constructor turns a null extras, mediationExtras or customTemplateIds into
 * an empty container, so those three are non-null on every instance it builds. isSameContent
 * compares every field except mediationInfo and expiresMillis. equals adds expiresMillis to that,
 * and hashCode covers the non-Bundle fields that equals compares. writeToParcel gives the fields
 * ids 1 to 26 in declaration order.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestParcel extends ParcelableBase {

	/**
	 * Android finds this public static field by its name to rebuild instances from a Parcel, so it
	 * must keep the name CREATOR.
	 */
	public static final Parcelable.Creator CREATOR = new unnamed.Creator(25);

	public final int version;
	public final long timestampMillis;
	public final Bundle extras;
	public final int adFormat;
	public final List keywords;
	public final boolean testMode;
	public final int flags;
	public final boolean immersive;
	public final String contentUrl;
	public final ParcelableText adSize;
	public final Location location;
	public final String referrer;
	public final Bundle mediationExtras;
	public final Bundle pluginExtras;
	public final List customTargeting;
	public final String neighborUrls;
	public final String publisherId;
	public final boolean debugMode;
	public final MediationInfo mediationInfo;
	public final int requestType;
	public final String sessionId;
	public final List customTemplateIds;
	public final int priority;
	public final String searchQuery;
	public final int maxAdCount;
	public final long expiresMillis;

	public AdRequestParcel(int version, long timestampMillis, Bundle extras, int adFormat, List keywords, boolean testMode, int flags, boolean immersive, String contentUrl, ParcelableText adSize, Location location, String referrer, Bundle mediationExtras, Bundle pluginExtras, List customTargeting, String neighborUrls, String publisherId, boolean debugMode, MediationInfo mediationInfo, int requestType, String sessionId, List customTemplateIds, int priority, String searchQuery, int maxAdCount, long expiresMillis) {
		this.version = version;
		this.timestampMillis = timestampMillis;
		// A null extras becomes an empty Bundle, so hasFlag can call getBoolean without a null
		// check.
		this.extras = extras == null ? new Bundle() : extras;
		this.adFormat = adFormat;
		this.keywords = keywords;
		this.testMode = testMode;
		this.flags = flags;
		this.immersive = immersive;
		this.contentUrl = contentUrl;
		this.adSize = adSize;
		this.location = location;
		this.referrer = referrer;
		// mediationExtras gets the same empty-Bundle default, but pluginExtras does not and may
		// stay null.
		this.mediationExtras = mediationExtras == null ? new Bundle() : mediationExtras;
		this.pluginExtras = pluginExtras;
		this.customTargeting = customTargeting;
		this.neighborUrls = neighborUrls;
		this.publisherId = publisherId;
		this.debugMode = debugMode;
		this.mediationInfo = mediationInfo;
		this.requestType = requestType;
		this.sessionId = sessionId;
		// A null list becomes an empty ArrayList, so customTemplateIds is never null here, while
		// keywords and customTargeting are stored as given and may be null.
		this.customTemplateIds = customTemplateIds == null ? new ArrayList() : customTemplateIds;
		this.priority = priority;
		this.searchQuery = searchQuery;
		this.maxAdCount = maxAdCount;
		this.expiresMillis = expiresMillis;
	}

	/**
	 * Skips mediationInfo and expiresMillis, so two requests that differ only in expiry match here
	 * but not in equals. Bundles are compared through Logging.bundlesEqual, other references
	 * through MiscUtils.objectsEqual, and primitives with ==.
	 */
	public final boolean isSameContent(Object other) {
		if (!(other instanceof AdRequestParcel)) {
			return false;
		}
		AdRequestParcel r1 = (AdRequestParcel) other;
		return this.version == r1.version && this.timestampMillis == r1.timestampMillis && Logging.bundlesEqual(this.extras, r1.extras) && this.adFormat == r1.adFormat && MiscUtils.objectsEqual(this.keywords, r1.keywords) && this.testMode == r1.testMode && this.flags == r1.flags && this.immersive == r1.immersive && MiscUtils.objectsEqual(this.contentUrl, r1.contentUrl) && MiscUtils.objectsEqual(this.adSize, r1.adSize) && MiscUtils.objectsEqual(this.location, r1.location) && MiscUtils.objectsEqual(this.referrer, r1.referrer) && Logging.bundlesEqual(this.mediationExtras, r1.mediationExtras) && Logging.bundlesEqual(this.pluginExtras, r1.pluginExtras) && MiscUtils.objectsEqual(this.customTargeting, r1.customTargeting) && MiscUtils.objectsEqual(this.neighborUrls, r1.neighborUrls) && MiscUtils.objectsEqual(this.publisherId, r1.publisherId) && this.debugMode == r1.debugMode && this.requestType == r1.requestType && MiscUtils.objectsEqual(this.sessionId, r1.sessionId) && MiscUtils.objectsEqual(this.customTemplateIds, r1.customTemplateIds) && this.priority == r1.priority && MiscUtils.objectsEqual(this.searchQuery, r1.searchQuery) && this.maxAdCount == r1.maxAdCount;
	}

	public final boolean hasFlag() {
		// The key is decoded on every call. The result is false when extras lacks the key or holds
		// a non-boolean under it.
		String key = StringDecoder.decode(-1764741932382261L);
		return this.extras.getBoolean(key, false);
	}

	@Override
	public final boolean equals(Object other) {
		// The type check comes before the cast, so a foreign object returns false instead of
		// throwing ClassCastException.
		if (!(other instanceof AdRequestParcel)) {
			return false;
		}
		AdRequestParcel r1 = (AdRequestParcel) other;
		// isSameContent already covers everything but mediationInfo and expiresMillis, so only the
		// expiry is added here, and mediationInfo never affects equality.
		return isSameContent(other) && this.expiresMillis == r1.expiresMillis;
	}

	@Override
	public final int hashCode() {
		// Hashes the fields that equals compares, so mediationInfo is left out here too. The Bundles
		// are also left out, since Bundle hashes by identity while equals compares content. Keep this
		// list in step with equals.
		return Arrays.hashCode(new Object[]{Integer.valueOf(this.version), Long.valueOf(this.timestampMillis), Integer.valueOf(this.adFormat), this.keywords, Boolean.valueOf(this.testMode), Integer.valueOf(this.flags), Boolean.valueOf(this.immersive), this.contentUrl, this.adSize, this.location, this.referrer, this.customTargeting, this.neighborUrls, this.publisherId, Boolean.valueOf(this.debugMode), Integer.valueOf(this.requestType), this.sessionId, this.customTemplateIds, Integer.valueOf(this.priority), this.searchQuery, Integer.valueOf(this.maxAdCount), Long.valueOf(this.expiresMillis)});
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The returned int is handed to endHeader after the last field, so every field write must
		// sit between these two calls.
		int beginHeader = StringDecoder.beginHeader(parcel, 20293);
		// Each fixed-size field is written as a header with its id and byte size (4 for an int, 8
		// for a long), followed by the raw value.
		StringDecoder.writeHeader(parcel, 1, 4);
		parcel.writeInt(this.version);
		StringDecoder.writeHeader(parcel, 2, 8);
		parcel.writeLong(this.timestampMillis);
		// Bundles, lists, strings and parcelables go through helpers that take only the id, so no
		// size is given for them here.
		StringDecoder.writeBundle(parcel, 3, this.extras);
		StringDecoder.writeHeader(parcel, 4, 4);
		parcel.writeInt(this.adFormat);
		StringDecoder.writeList(parcel, 5, this.keywords);
		StringDecoder.writeHeader(parcel, 6, 4);
		// Booleans are stored as an int, 1 for true and 0 for false, under a 4-byte header.
		parcel.writeInt(this.testMode ? 1 : 0);
		StringDecoder.writeHeader(parcel, 7, 4);
		parcel.writeInt(this.flags);
		StringDecoder.writeHeader(parcel, 8, 4);
		parcel.writeInt(this.immersive ? 1 : 0);
		StringDecoder.writeString(parcel, 9, this.contentUrl);
		// The write flags are passed on, so nested parcelables are written with the same flags as
		// this object.
		StringDecoder.writeParcelable(parcel, 10, this.adSize, flags);
		StringDecoder.writeParcelable(parcel, 11, this.location, flags);
		StringDecoder.writeString(parcel, 12, this.referrer);
		StringDecoder.writeBundle(parcel, 13, this.mediationExtras);
		StringDecoder.writeBundle(parcel, 14, this.pluginExtras);
		StringDecoder.writeList(parcel, 15, this.customTargeting);
		StringDecoder.writeString(parcel, 16, this.neighborUrls);
		StringDecoder.writeString(parcel, 17, this.publisherId);
		StringDecoder.writeHeader(parcel, 18, 4);
		parcel.writeInt(this.debugMode ? 1 : 0);
		StringDecoder.writeParcelable(parcel, 19, this.mediationInfo, flags);
		StringDecoder.writeHeader(parcel, 20, 4);
		parcel.writeInt(this.requestType);
		StringDecoder.writeString(parcel, 21, this.sessionId);
		StringDecoder.writeList(parcel, 22, this.customTemplateIds);
		StringDecoder.writeHeader(parcel, 23, 4);
		parcel.writeInt(this.priority);
		StringDecoder.writeString(parcel, 24, this.searchQuery);
		StringDecoder.writeHeader(parcel, 25, 4);
		parcel.writeInt(this.maxAdCount);
		StringDecoder.writeHeader(parcel, 26, 8);
		parcel.writeLong(this.expiresMillis);
		StringDecoder.endHeader(parcel, beginHeader);
	}
}
