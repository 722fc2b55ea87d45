package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * A banner size in density-independent pixels. A width of -1 fills the container and a height of
 * -2 picks a height to suit the screen; fluid sizes follow their content.
 */
public class BannerSize extends Position {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    public static final BannerSize DEFAULT_SIZE = new BannerSize(320, 50);
    public static final BannerSize FLUID = new BannerSize("fluid", -3, -4);
    public static final BannerSize SPECIAL_SIZE = new BannerSize("special", -3, 0);

    public final int width;
    public final int height;
    public final String format;
    public boolean fluid;
    public int fluidHeight;
    public boolean interscroller;
    public int maxHeight;

    public BannerSize(int width, int height) {
        this((width == FULL_WIDTH ? "FULL" : String.valueOf(width)) + "x"
                + (height == AUTO_HEIGHT ? "AUTO" : String.valueOf(height)) + "_as", width, height);
    }

    public BannerSize(String format, int width, int height) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return width == FULL_WIDTH ? metrics.widthPixels : Math.round(width * metrics.density);
    }

    public int getHeightInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return height == AUTO_HEIGHT ? autoHeight(metrics) : Math.round(height * metrics.density);
    }

    /** Height in pixels for an automatic height: 32, 50 or 90 dp by screen height. */
    static int autoHeight(DisplayMetrics metrics) {
        int dpHeight = (int) (metrics.heightPixels / metrics.density);
        int dp = dpHeight <= 400 ? 32 : dpHeight <= 720 ? 50 : 90;
        return Math.round(dp * metrics.density);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BannerSize)) {
            return false;
        }
        BannerSize size = (BannerSize) other;
        return width == size.width && height == size.height && format.equals(size.format);
    }

    @Override
    public int hashCode() {
        return format.hashCode();
    }

    @Override
    public String toString() {
        return format;
    }
}
