/*
 * Parcelable set of link parameters, built directly or by parsing a Uri in fromUri, and written to
 * a Parcel as numbered fields. fromUri accepts only one expected scheme and exactly two path
 * segments, taking the host, a package query parameter, an allowed flag, an expiry and prefixed
 * query extras. The constructor replaces a null host, path, fragment or bundle with a default.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class LinkParams extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new CreatorHolder(7);
    public final boolean allowed;
    public final Bundle extras;
    public final String fragment;
    public final String host;
    public String token;
    public final String packageName;
    public final String path;
    public final long expiry;
    public long version;
    public int flags;

    public LinkParams(String packageName, long expiry, String host, String path, String fragment, Bundle bundle, boolean allowed, long version, String token, int flags) {
        this.packageName = packageName;
        this.expiry = expiry;
        // Null host, path and fragment become decoded default strings and a null bundle becomes a
        // new empty Bundle, so these final fields are never null.
        this.host = host == null ? StringDecoder.decode(-286435663935541L) : host;
        this.path = path == null ? StringDecoder.decode(-286439958902837L) : path;
        this.fragment = fragment == null ? StringDecoder.decode(-286444253870133L) : fragment;
        this.extras = bundle == null ? new Bundle() : bundle;
        this.allowed = allowed;
        this.version = version;
        this.token = token;
        this.flags = flags;
    }

    public static LinkParams fromUri(Uri uri) {
        String expiryParam;
        boolean allowed;
        long expiry;
        try {
            // Comparing constant-first means a null scheme gives false and returns null instead of
            // throwing.
            if (!StringDecoder.decode(-286414189099061L).equals(uri.getScheme())) {
                return null;
            }
            List<String> pathSegments = uri.getPathSegments();
            // Any count other than two is logged with the count and gives null; the two segments
            // become path and fragment in that order.
            if (pathSegments.size() != 2) {
                int size = pathSegments.size();
                Logger2.warn(StringDecoder.decode(-285894498056245L) + size);
                return null;
            }
            String firstSegment = pathSegments.get(0);
            String secondSegment = pathSegments.get(1);
            String host = uri.getHost();
            String packageName = uri.getQueryParameter(StringDecoder.decode(-286117836355637L));
            // True only when the parameter equals the expected value; a missing parameter gives
            // false.
            allowed = StringDecoder.decode(-286135016224821L).equals(uri.getQueryParameter(StringDecoder.decode(-286143606159413L)));
            expiryParam = uri.getQueryParameter(StringDecoder.decode(-286736311646261L));
            // A missing expiry means 0; a non-numeric one throws NumberFormatException, caught
            // below, so the whole parse returns null.
            expiry = expiryParam == null ? 0L : Long.parseLong(expiryParam);
            Bundle bundle = new Bundle();
            for (String key : uri.getQueryParameterNames()) {
                if (key.startsWith(StringDecoder.decode(-286783556286517L))) {
                    // Matching keys are stored with their first four characters dropped, so a
                    // 9-character key becomes a 5-character bundle key.
                    bundle.putString(key.substring(4), uri.getQueryParameter(key));
                }
            }
            // Links parsed from a Uri always start with version 0, flags 0 and a fixed token.
            return new LinkParams(packageName, expiry, host, firstSegment, secondSegment, bundle, allowed, 0L, StringDecoder.decode(-286805031122997L), 0);
        } catch (NullPointerException | NumberFormatException e) {
            StringDecoder.decode(-286809326090293L);
            Logger2.error();
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each field is written under its number inside an object header begun here and closed at
        // the end with this start offset; each long is preceded by a header of size 8 and each int
        // by one of size 4.
        int headerStart = StringDecoder.beginObjectHeader(parcel, 20293);
        StringDecoder.writeString(parcel, 2, this.packageName);
        StringDecoder.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.expiry);
        StringDecoder.writeString(parcel, 4, this.host);
        StringDecoder.writeString(parcel, 5, this.path);
        StringDecoder.writeString(parcel, 6, this.fragment);
        StringDecoder.writeBundle(parcel, 7, this.extras);
        StringDecoder.writeHeader(parcel, 8, 4);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.allowed ? 1 : 0);
        long version = this.version;
        StringDecoder.writeHeader(parcel, 9, 8);
        parcel.writeLong(version);
        StringDecoder.writeString(parcel, 10, this.token);
        int flags = this.flags;
        StringDecoder.writeHeader(parcel, 11, 4);
        parcel.writeInt(flags);
        StringDecoder.finishObjectHeader(parcel, headerStart);
    }
}
