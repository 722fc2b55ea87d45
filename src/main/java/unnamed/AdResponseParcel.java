/*
 * Holds a large, immutable set of ad response values and serializes them into an Android Parcel.
 * The constructor stores each argument as given, except the tracking and impression URL lists,
 * which it turns into read-only lists. writeToParcel writes each field under its own numeric id,
 * with rawIds written only when non-null. All of those writes sit between an opening beginHeader
 * call and a closing finishHeader call. StringDecoder helpers write the headers, strings, bundles,
 * string lists and nested parcelables. Changing an id or the type written under it changes the
 * parcel layout that any reader of this data sees.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdResponseParcel extends AbstractParcelable {
    /**
     * Android requires a Parcelable to expose a static field named CREATOR, which it uses to
     * create instances from a Parcel; this one is a CreatorHolder built with the argument 18.
     */
    public static final Parcelable.Creator CREATOR = new CreatorHolder(18);
    public final int versionCode;
    public final Bundle extras;
    public final AdRequestParcel requestInfo;
    public final AdConfigParcel adSize;
    public final String adUnitId;
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;
    public final String creativeId;
    public final String renderUrls;
    public final String bidToken;
    public final AdRequest2 mediationConfig;
    public final Bundle targeting;
    public final int orientation;
    /**
     * adUrls, rawIds, eventUrls and additionalUrls keep the caller's ArrayList itself, so they may
     * be null and any later change the caller makes to that list shows through here.
     */
    public final ArrayList adUrls;
    /**
     * Never null: the constructor puts an empty list in place of a null argument and otherwise
     * wraps the argument in a read-only view.
     */
    public final List trackingUrls;
    public final Bundle deviceInfo;
    public final boolean isMraid;
    public final int mediationPriority;
    public final int adHeight;
    public final float density;
    public final String userAgent;
    public final long timeoutMillis;
    public final String contentUrl;
    public final List impressionUrls;
    public final String nonce;
    public final ConfigParcel publisherInfo;
    public final long lastUpdated;
    public final String mimeType;
    public final float aspectRatio;
    public final boolean isTest;
    public final int minWidth;
    public final int minHeight;
    public final boolean allowBackground;
    public final String language;
    public final String region;
    public final boolean isSecure;
    public final int cacheTtl;
    public final Bundle signals;
    public final String rewardInfo;
    public final IntParcelable consentInfo;
    public final boolean isRewarded;
    public final Bundle experimentBundle;
    public final String traceId;
    public final String serverHost;
    public final String serverPath;
    public final boolean isInterstitial;
    /**
     * Each element is cast to Integer and unboxed for writeInt, so every element must be a
     * non-null Integer or writeToParcel throws.
     */
    public final ArrayList rawIds;
    public final String clickUrl;
    public final ArrayList eventUrls;
    public final int errorCode;
    public final boolean hasCookies;
    public final boolean isPreloaded;
    public final boolean isExpired;
    public final ArrayList additionalUrls;
    public final String secondaryCreativeId;
    public final ReportInfoParcel reportInfo;
    public final String customData;
    public final Bundle debugBundle;

    /**
     * Argument order differs from field order: impressionUrls comes before publisherInfo and
     * trackingUrls comes after it, so callers must match parameters by position rather than by the
     * field list.
     */
    public AdResponseParcel(int versionCode, Bundle extras, AdRequestParcel requestInfo, AdConfigParcel adSize,
            String adUnitId, ApplicationInfo applicationInfo, PackageInfo packageInfo, String creativeId,
            String renderUrls, String bidToken, AdRequest2 mediationConfig, Bundle targeting, int orientation,
            ArrayList adUrls, Bundle deviceInfo, boolean isMraid, int mediationPriority, int adHeight, float density,
            String userAgent, long timeoutMillis, String contentUrl, ArrayList impressionUrls, String nonce,
            ConfigParcel publisherInfo, ArrayList trackingUrls, long lastUpdated, String mimeType, float aspectRatio,
            boolean isTest, int minWidth, int minHeight, boolean allowBackground, String language, String region,
            boolean isSecure, int cacheTtl, Bundle signals, String rewardInfo, IntParcelable consentInfo,
            boolean isRewarded, Bundle experimentBundle, String traceId, String serverHost, String serverPath,
            boolean isInterstitial, ArrayList rawIds, String clickUrl, ArrayList eventUrls, int errorCode,
            boolean hasCookies, boolean isPreloaded, boolean isExpired, ArrayList additionalUrls,
            String secondaryCreativeId, ReportInfoParcel reportInfo, String customData, Bundle debugBundle) {
        this.versionCode = versionCode;
        this.extras = extras;
        this.requestInfo = requestInfo;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.creativeId = creativeId;
        this.renderUrls = renderUrls;
        this.bidToken = bidToken;
        this.mediationConfig = mediationConfig;
        this.targeting = targeting;
        this.orientation = orientation;
        this.adUrls = adUrls;
        // Collections.unmodifiableList returns a read-only view, so a caller that still holds the
        // original list can still change what this object sees; a null argument becomes the shared
        // empty list, so code reading the field needs no null check.
        this.trackingUrls = trackingUrls == null ? Collections.emptyList() : Collections.unmodifiableList(trackingUrls);
        this.deviceInfo = deviceInfo;
        this.isMraid = isMraid;
        this.mediationPriority = mediationPriority;
        this.adHeight = adHeight;
        this.density = density;
        this.userAgent = userAgent;
        this.timeoutMillis = timeoutMillis;
        this.contentUrl = contentUrl;
        // Gets the same handling as trackingUrls: a null argument becomes an empty list and
        // anything else becomes a read-only view over the caller's list.
        this.impressionUrls = impressionUrls == null ? Collections.emptyList() : Collections.unmodifiableList(impressionUrls);
        this.nonce = nonce;
        this.publisherInfo = publisherInfo;
        this.lastUpdated = lastUpdated;
        this.mimeType = mimeType;
        this.aspectRatio = aspectRatio;
        this.isTest = isTest;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.allowBackground = allowBackground;
        this.language = language;
        this.region = region;
        this.isSecure = isSecure;
        this.cacheTtl = cacheTtl;
        this.signals = signals;
        this.rewardInfo = rewardInfo;
        this.consentInfo = consentInfo;
        this.isRewarded = isRewarded;
        this.experimentBundle = experimentBundle;
        this.traceId = traceId;
        this.serverHost = serverHost;
        this.serverPath = serverPath;
        this.isInterstitial = isInterstitial;
        this.rawIds = rawIds;
        this.clickUrl = clickUrl;
        this.eventUrls = eventUrls;
        this.errorCode = errorCode;
        this.hasCookies = hasCookies;
        this.isPreloaded = isPreloaded;
        this.isExpired = isExpired;
        this.additionalUrls = additionalUrls;
        this.secondaryCreativeId = secondaryCreativeId;
        this.reportInfo = reportInfo;
        this.customData = customData;
        this.debugBundle = debugBundle;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader writes the opening header and returns the position that finishHeader needs
        // at the end, so these two calls must bracket every field write.
        int startPos = StringDecoder.beginHeader(dest, 20293);
        // Each fixed-size value is written as a header with the field id and the byte length, then
        // the raw value. The length is 4 for int, float and boolean and 8 for long, and it must
        // match the bytes the following write produces.
        StringDecoder.writeHeader(dest, 1, 4);
        dest.writeInt(this.versionCode);
        StringDecoder.writeBundle(dest, 2, this.extras);
        StringDecoder.writeParcelable(dest, 3, this.requestInfo, flags);
        StringDecoder.writeParcelable(dest, 4, this.adSize, flags);
        StringDecoder.writeString(dest, 5, this.adUnitId);
        StringDecoder.writeParcelable(dest, 6, this.applicationInfo, flags);
        StringDecoder.writeParcelable(dest, 7, this.packageInfo, flags);
        StringDecoder.writeString(dest, 8, this.creativeId);
        StringDecoder.writeString(dest, 9, this.renderUrls);
        StringDecoder.writeString(dest, 10, this.bidToken);
        StringDecoder.writeParcelable(dest, 11, this.mediationConfig, flags);
        StringDecoder.writeBundle(dest, 12, this.targeting);
        StringDecoder.writeHeader(dest, 13, 4);
        dest.writeInt(this.orientation);
        StringDecoder.writeStringList(dest, 14, this.adUrls);
        StringDecoder.writeBundle(dest, 15, this.deviceInfo);
        StringDecoder.writeHeader(dest, 16, 4);
        // A boolean is written as an int, 1 for true and 0 for false.
        dest.writeInt(this.isMraid ? 1 : 0);
        // Ids are not contiguous: 17, 22 to 24, 32, 38 and 62 are never written, so a new field
        // needs an id that is not used here.
        StringDecoder.writeHeader(dest, 18, 4);
        dest.writeInt(this.mediationPriority);
        StringDecoder.writeHeader(dest, 19, 4);
        dest.writeInt(this.adHeight);
        StringDecoder.writeHeader(dest, 20, 4);
        dest.writeFloat(this.density);
        StringDecoder.writeString(dest, 21, this.userAgent);
        // timeoutMillis is a long, so its header declares 8 bytes instead of 4.
        StringDecoder.writeHeader(dest, 25, 8);
        dest.writeLong(this.timeoutMillis);
        StringDecoder.writeString(dest, 26, this.contentUrl);
        StringDecoder.writeStringList(dest, 27, this.impressionUrls);
        StringDecoder.writeString(dest, 28, this.nonce);
        StringDecoder.writeParcelable(dest, 29, this.publisherInfo, flags);
        // trackingUrls goes out under id 30, between publisherInfo and lastUpdated, following the
        // constructor's parameter order rather than the field declarations.
        StringDecoder.writeStringList(dest, 30, this.trackingUrls);
        StringDecoder.writeHeader(dest, 31, 8);
        dest.writeLong(this.lastUpdated);
        StringDecoder.writeString(dest, 33, this.mimeType);
        StringDecoder.writeHeader(dest, 34, 4);
        dest.writeFloat(this.aspectRatio);
        StringDecoder.writeHeader(dest, 35, 4);
        dest.writeInt(this.minWidth);
        StringDecoder.writeHeader(dest, 36, 4);
        dest.writeInt(this.minHeight);
        StringDecoder.writeHeader(dest, 37, 4);
        dest.writeInt(this.allowBackground ? 1 : 0);
        StringDecoder.writeString(dest, 39, this.language);
        // isTest is written under id 40, after allowBackground (37) and language (39), so its
        // place in the parcel differs from its place among the fields.
        StringDecoder.writeHeader(dest, 40, 4);
        dest.writeInt(this.isTest ? 1 : 0);
        StringDecoder.writeString(dest, 41, this.region);
        StringDecoder.writeHeader(dest, 42, 4);
        dest.writeInt(this.isSecure ? 1 : 0);
        StringDecoder.writeHeader(dest, 43, 4);
        dest.writeInt(this.cacheTtl);
        StringDecoder.writeBundle(dest, 44, this.signals);
        StringDecoder.writeString(dest, 45, this.rewardInfo);
        StringDecoder.writeParcelable(dest, 46, this.consentInfo, flags);
        StringDecoder.writeHeader(dest, 47, 4);
        dest.writeInt(this.isRewarded ? 1 : 0);
        StringDecoder.writeBundle(dest, 48, this.experimentBundle);
        StringDecoder.writeString(dest, 49, this.traceId);
        StringDecoder.writeString(dest, 50, this.serverHost);
        StringDecoder.writeString(dest, 51, this.serverPath);
        StringDecoder.writeHeader(dest, 52, 4);
        dest.writeInt(this.isInterstitial ? 1 : 0);
        // rawIds has no helper: this block writes a sized entry by hand, then the element count,
        // then each element as an int. When the list is null, nothing at all is written under id
        // 53.
        List rawIds = this.rawIds;
        if (rawIds != null) {
            // The position returned here is closed by finishHeader after the loop. For example,
            // three ids give a count int plus three ints, which is 16 bytes of content after the
            // header.
            int listSize = StringDecoder.beginHeader(dest, 53);
            int count = rawIds.size();
            dest.writeInt(count);
            for (int i = 0; i < count; i++) {
                dest.writeInt((Integer) rawIds.get(i));
            }
            StringDecoder.finishHeader(dest, listSize);
        }
        StringDecoder.writeString(dest, 54, this.clickUrl);
        StringDecoder.writeStringList(dest, 55, this.eventUrls);
        StringDecoder.writeHeader(dest, 56, 4);
        dest.writeInt(this.errorCode);
        StringDecoder.writeHeader(dest, 57, 4);
        dest.writeInt(this.hasCookies ? 1 : 0);
        StringDecoder.writeHeader(dest, 58, 4);
        dest.writeInt(this.isPreloaded ? 1 : 0);
        StringDecoder.writeHeader(dest, 59, 4);
        dest.writeInt(this.isExpired ? 1 : 0);
        StringDecoder.writeStringList(dest, 60, this.additionalUrls);
        StringDecoder.writeString(dest, 61, this.secondaryCreativeId);
        StringDecoder.writeParcelable(dest, 63, this.reportInfo, flags);
        StringDecoder.writeString(dest, 64, this.customData);
        StringDecoder.writeBundle(dest, 65, this.debugBundle);
        // Must stay last: it pairs with the beginHeader call at the top through the startPos it
        // returned.
        StringDecoder.finishHeader(dest, startPos);
    }
}
