package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One WebView feature: the name apps ask for, the first platform level that has it built in
 * (sdkKind; 0 means the platform never has it) and the name the WebView library reports it by.
 * Every instance is recorded in VALUES when it is made.
 */
public class Algorithm {
    public static final List VALUES = new ArrayList();
    /** Platform levels for sdkKind 1 to 6; kind 0 has none. */
    private static final int[] SDK_LEVELS = {0, 23, 24, 26, 27, 28, 29};

    public final String publicName;
    public final int sdkKind;
    public final String internalName;

    public Algorithm(String publicName, int sdkKind, String internalName) {
        this.publicName = publicName;
        this.sdkKind = sdkKind;
        this.internalName = internalName;
        synchronized (VALUES) {
            VALUES.add(this);
        }
    }

    public final boolean isSupportedByFramework() {
        return sdkKind != 0 && Build.VERSION.SDK_INT >= SDK_LEVELS[sdkKind];
    }

    /** Whether the installed WebView library lists internalName among its features. */
    public final boolean isSupportedByWebView() {
        ResponseHolder glue = GlueHolder.ADAPTER;
        return glue != null && Arrays.asList(glue.supportedFeatures()).contains(internalName);
    }

    public boolean isSupported() {
        return isSupportedByFramework() || isSupportedByWebView();
    }
}
