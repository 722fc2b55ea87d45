/*
 * Holds four lookup tables that turn Unity Ads enum constants into small case numbers: show
 * errors, load errors, initialization errors and banner error codes. Each table is indexed by a
 * constant's ordinal. A switch can therefore read table[error.ordinal()] and branch on the stored
 * number, which is 0 for any constant not listed. Tables are sized from each enum's values() at
 * class load, so they match the Unity Ads library present at runtime.
 */
package unnamed;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorCode;

public abstract class UnityErrorMappings {
    public static final int[] $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsShowError = new int[UnityAds.UnityAdsShowError.values().length];
    /**
     * Declared final without an initializer. The static block assigns each one after the
     * show-error table is filled, and each must be created before its entries are written.
     */
    public static final int[] $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsLoadError;
    public static final int[] $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsInitializationError;
    public static final int[] $SwitchMap$com$unity3d$services$banners$BannerErrorCode;

    static {
        // Each entry sits in its own try, so a constant missing from the runtime library raises
        // NoSuchFieldError for that entry alone. The entry stays 0 instead of failing class
        // initialization.
        try {
            // Show errors map NOT_INITIALIZED to 1 through INTERNAL_ERROR to 7 in listing order;
            // for example, NO_CONNECTION.ordinal() indexes the entry holding 5.
            $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsShowError[UnityAds.UnityAdsShowError.NOT_INITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsShowError[UnityAds.UnityAdsShowError.NOT_READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsShowError[UnityAds.UnityAdsShowError.VIDEO_PLAYER_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsShowError[UnityAds.UnityAdsShowError.INVALID_ARGUMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsShowError[UnityAds.UnityAdsShowError.NO_CONNECTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsShowError[UnityAds.UnityAdsShowError.ALREADY_SHOWING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsShowError[UnityAds.UnityAdsShowError.INTERNAL_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Load errors run from INITIALIZE_FAILED as 1 to TIMEOUT as 5.
        $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsLoadError = new int[UnityAds.UnityAdsLoadError.values().length];
        try {
            $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsLoadError[UnityAds.UnityAdsLoadError.INITIALIZE_FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsLoadError[UnityAds.UnityAdsLoadError.INTERNAL_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsLoadError[UnityAds.UnityAdsLoadError.INVALID_ARGUMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsLoadError[UnityAds.UnityAdsLoadError.NO_FILL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsLoadError[UnityAds.UnityAdsLoadError.TIMEOUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Initialization errors map INTERNAL_ERROR to 1, INVALID_ARGUMENT to 2 and
        // AD_BLOCKER_DETECTED to 3.
        $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsInitializationError = new int[UnityAds.UnityAdsInitializationError.values().length];
        try {
            $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsInitializationError[UnityAds.UnityAdsInitializationError.INTERNAL_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsInitializationError[UnityAds.UnityAdsInitializationError.INVALID_ARGUMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsInitializationError[UnityAds.UnityAdsInitializationError.AD_BLOCKER_DETECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Banner codes map UNKNOWN to 1, NATIVE_ERROR to 2, WEBVIEW_ERROR to 3 and NO_FILL to 4.
        $SwitchMap$com$unity3d$services$banners$BannerErrorCode = new int[BannerErrorCode.values().length];
        try {
            $SwitchMap$com$unity3d$services$banners$BannerErrorCode[BannerErrorCode.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$services$banners$BannerErrorCode[BannerErrorCode.NATIVE_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$services$banners$BannerErrorCode[BannerErrorCode.WEBVIEW_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$services$banners$BannerErrorCode[BannerErrorCode.NO_FILL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
