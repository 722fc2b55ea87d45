package unnamed;

import android.os.Bundle;

/** What the server said about an ad: the app it is for, its content URL and extra values. */
public final class AdMetadata {
    public final String appId;
    public final String contentUrl;
    public final Bundle extras;

    public AdMetadata(String appId, String contentUrl, Bundle extras) {
        this.appId = appId;
        this.contentUrl = contentUrl;
        this.extras = extras;
    }
}
