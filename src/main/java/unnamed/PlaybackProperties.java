package unnamed;

import android.net.Uri;

/** Where a media item plays from. */
public final class PlaybackProperties {
    public final Uri uri;

    public PlaybackProperties(Uri uri) {
        this.uri = uri;
    }
}
