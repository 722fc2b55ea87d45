/*
 * Holds a ratio of two positive floats, with ONE as the 1:1 value; equals and hashCode compare the
 * exact float values, and toString prints both with US locale rules.
 */
package unnamed;

import java.util.Locale;

public final class AspectRatio {
    public static final AspectRatio ONE = new AspectRatio(1, 1);
    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }
    public final int widthMillis;
    public final float width, height;
    /**
     * Both sides must be above zero, which also turns away NaN, since NaN > 0 is false.
     */
    public AspectRatio(float width, float height) {
        ParcelUtils.checkArgumentTrue(width > 0);
        ParcelUtils.checkArgumentTrue(height > 0);
        this.width = width;
        this.height = height;
        // Width in thousandths, rounded to nearest; for example, 1.7778 gives 1778.
        this.widthMillis = Math.round(width * 1000);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || AspectRatio.class != o.getClass()) {
            return false;
        }
        AspectRatio other = (AspectRatio) o;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        // For the positive, non-NaN values the constructor admits, float == and equal raw bits
        // agree, so equal ratios hash alike.
        return 31 * (527 + Float.floatToRawIntBits(width)) + Float.floatToRawIntBits(height);
    }

    @Override
    public String toString() {
        return String.format(Locale.US, StringDecoder.decode(-324746772215861L), Float.valueOf(width), Float.valueOf(height));
    }
}
