package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes downloaded image bytes at the density the scale gives (160 dpi times scale). Without
 * the full-quality flag the bitmap uses 16-bit colour.
 */
public final class ImageDecodeFunction implements Mapper {
    public final BitmapDecoder decoder;
    public final double scale;
    public final boolean fullQuality;

    public ImageDecodeFunction(BitmapDecoder decoder, double scale, boolean fullQuality) {
        this.decoder = decoder;
        this.scale = scale;
        this.fullQuality = fullQuality;
    }

    @Override
    public final Object apply(Object input) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDensity = (int) (this.scale * 160.0d);
        if (!this.fullQuality) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        return this.decoder.decodeBitmap((byte[]) input, options);
    }
}
