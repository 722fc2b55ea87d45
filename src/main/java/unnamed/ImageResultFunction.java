package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

/** Wraps a decoded bitmap, with the URL, scale and size it came with, as an ImageStub. */
public final class ImageResultFunction implements Mapper {
    public final String url;
    public final double scale;
    public final int width;
    public final int height;

    public ImageResultFunction(String url, double scale, int width, int height) {
        this.url = url;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object apply(Object input) {
        BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), (Bitmap) input);
        return new ImageStub(drawable, Uri.parse(this.url), this.scale, this.width, this.height);
    }
}
