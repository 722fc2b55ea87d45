package unnamed;

import android.net.Uri;

/** Small Uri edits. */
public final class UriHelper {
    private UriHelper() {
    }

    /** The Uri with the query parameter added after its existing ones. */
    public static Uri appendQueryParameter(Uri uri, String key, String value) {
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }
}
