/*
 * Value key that pairs a Uri with a flag, and is equal only to an object of exactly this class
 * with an equal flag and an equal uri.
 */
package unnamed;

import android.net.Uri;

public final class UriFlagKey {
    public final Uri uri;
    public final boolean flag;

    public UriFlagKey(boolean flag, Uri uri) {
        this.uri = uri;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && UriFlagKey.class == obj.getClass()) {
            UriFlagKey uriFlagKey = (UriFlagKey) obj;
            return this.flag == uriFlagKey.flag && this.uri.equals(uriFlagKey.uri);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a uri hash of 10 with flag true gives 10 * 31 + 1 = 311. The uri must be
        // non-null for both equals and hashCode.
        return (this.uri.hashCode() * 31) + (this.flag ? 1 : 0);
    }
}
