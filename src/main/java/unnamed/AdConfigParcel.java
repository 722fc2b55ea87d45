package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

/**
 * The size of an ad slot as sent with a request: its format string, its size in dp and in pixels,
 * and, for a slot that accepts several sizes, each accepted size. Several callers read the same
 * value under different names (format, sizeString, sizeType, ...); the constructors keep them equal.
 */
public class AdConfigParcel implements Parcelable {
    public static final Parcelable.Creator<AdConfigParcel> CREATOR = new Parcelable.Creator<AdConfigParcel>() {
        @Override
        public AdConfigParcel createFromParcel(Parcel in) {
            return new AdConfigParcel(in);
        }

        @Override
        public AdConfigParcel[] newArray(int size) {
            return new AdConfigParcel[size];
        }
    };

    public String format;
    public String formatString;
    public String sizeString;
    public String sizeType;
    public String positionDesc;
    public int height;
    public int heightPixels;
    public int heightPx;
    public int minHeight;
    public boolean isNative;
    public int width;
    public int widthPixels;
    public int widthPx;
    public int minWidth;
    public AdConfigParcel[] validSizes;
    public AdConfigParcel[] sizes;
    public boolean fluid;
    public boolean isFluid;
    public boolean inlineAdaptive;
    public boolean interscroller;
    public boolean isDynamic;
    public boolean anchoredAdaptive;
    public boolean inlineAdaptiveMax;
    public boolean hidden;
    public boolean keepSize;
    /** A size the publisher set, not one of the standard slot sizes. */
    public boolean isCustom;

    /** The interstitial slot: full screen, no sizes, and no format (its callers name none). */
    public AdConfigParcel() {
        this(null, 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    public AdConfigParcel(String format, int height, int heightPixels, boolean isNative, int width, int widthPixels,
            AdConfigParcel[] sizes, boolean fluid, boolean inlineAdaptive, boolean interscroller, boolean isDynamic,
            boolean anchoredAdaptive, boolean inlineAdaptiveMax, boolean hidden, boolean keepSize) {
        setFormat(format);
        setSize(width, widthPixels, height, heightPixels);
        this.isNative = isNative;
        this.validSizes = sizes;
        this.sizes = sizes;
        this.fluid = fluid;
        this.isFluid = fluid;
        this.inlineAdaptive = inlineAdaptive;
        this.interscroller = interscroller;
        this.isDynamic = isDynamic;
        this.anchoredAdaptive = anchoredAdaptive;
        this.inlineAdaptiveMax = inlineAdaptiveMax;
        this.hidden = hidden;
        this.keepSize = keepSize;
    }

    public AdConfigParcel(Context context, BannerSize size) {
        this(context, new BannerSize[] {size});
    }

    /**
     * Builds the slot from the sizes it accepts: the first size gives the slot's own size, and
     * every size is kept in {@link #validSizes}.
     */
    public AdConfigParcel(Context context, BannerSize[] accepted) {
        BannerSize first = accepted[0];
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthPx = first.width == BannerSize.FULL_WIDTH
                ? metrics.widthPixels : Math.round(first.width * metrics.density);
        int dpWidth = first.width == BannerSize.FULL_WIDTH ? Math.round(widthPx / metrics.density) : first.width;
        int heightPx = first.height == BannerSize.AUTO_HEIGHT
                ? BannerSize.autoHeight(metrics) : Math.round(first.height * metrics.density);
        int dpHeight = first.height == BannerSize.AUTO_HEIGHT ? Math.round(heightPx / metrics.density) : first.height;
        StringBuilder names = new StringBuilder(first.format);
        for (int i = 1; i < accepted.length; i++) {
            names.append('|').append(accepted[i].format);
        }
        setFormat(names.toString());
        setSize(dpWidth, widthPx, dpHeight, heightPx);
        this.fluid = this.isFluid = first.fluid || first == BannerSize.FLUID;
        this.interscroller = first.interscroller;
        this.isDynamic = true;
        if (accepted.length > 1) {
            this.validSizes = new AdConfigParcel[accepted.length];
            for (int i = 0; i < accepted.length; i++) {
                this.validSizes[i] = new AdConfigParcel(context, accepted[i]);
            }
        } else {
            this.validSizes = null;
        }
        this.sizes = this.validSizes;
    }

    protected AdConfigParcel(Parcel in) {
        this(in.readString(), in.readInt(), in.readInt(), in.readInt() != 0, in.readInt(), in.readInt(),
                in.createTypedArray(CREATOR), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0,
                in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
    }

    /** The slot of a banner that fills the width and picks its own height; its callers name no format. */
    public static AdConfigParcel createDefault() {
        return new AdConfigParcel(null, 0, 0, false, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    public static AdConfigParcel create() {
        return createDefault();
    }

    private void setFormat(String format) {
        this.format = format;
        this.formatString = format;
        this.sizeString = format;
        this.sizeType = format;
        this.positionDesc = format;
    }

    private void setSize(int width, int widthPixels, int height, int heightPixels) {
        this.width = width;
        this.widthPixels = widthPixels;
        this.widthPx = widthPixels;
        this.minWidth = widthPixels;
        this.height = height;
        this.heightPixels = heightPixels;
        this.heightPx = heightPixels;
        this.minHeight = heightPixels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(format);
        out.writeInt(height);
        out.writeInt(heightPixels);
        out.writeInt(isNative ? 1 : 0);
        out.writeInt(width);
        out.writeInt(widthPixels);
        out.writeTypedArray(validSizes, flags);
        out.writeInt(fluid ? 1 : 0);
        out.writeInt(inlineAdaptive ? 1 : 0);
        out.writeInt(interscroller ? 1 : 0);
        out.writeInt(isDynamic ? 1 : 0);
        out.writeInt(anchoredAdaptive ? 1 : 0);
        out.writeInt(inlineAdaptiveMax ? 1 : 0);
        out.writeInt(hidden ? 1 : 0);
        out.writeInt(keepSize ? 1 : 0);
    }
}
