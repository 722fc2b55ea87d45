package unnamed;

import android.graphics.drawable.Drawable;

/** What is kept of an ad for a later offline notification: advertiser, image URI and icon. */
public final class CachedAd {
    public final String advertiserName;
    public final String imageUri;
    public final Drawable drawable;

    public CachedAd(String advertiserName, String imageUri, Drawable drawable) {
        this.advertiserName = advertiserName;
        this.imageUri = imageUri;
        this.drawable = drawable;
    }
}
