package unnamed;

/**
 * The device facts a DeviceInfo read, frozen so that a later DeviceInfo can be built from them
 * without reading them again.
 */
public final class DeviceSnapshot {
    public final boolean hasMarketApp;
    public final boolean hasBrowserApp;
    public final String countryCode;
    public final boolean flagF;
    public final boolean flagG;
    public final boolean flagH;
    public final String languageCode;
    public final String marketVersion;
    public final String playServicesVersion;
    public final int activeNetworkType;
    public final int networkType;
    public final float density;
    public final int screenWidth;
    public final int screenHeight;

    public DeviceSnapshot(boolean hasMarketApp, boolean hasBrowserApp, String countryCode, boolean flagF,
            boolean flagG, boolean flagH, String languageCode, String marketVersion, String playServicesVersion,
            int activeNetworkType, int networkType, float density, int screenWidth, int screenHeight) {
        this.hasMarketApp = hasMarketApp;
        this.hasBrowserApp = hasBrowserApp;
        this.countryCode = countryCode;
        this.flagF = flagF;
        this.flagG = flagG;
        this.flagH = flagH;
        this.languageCode = languageCode;
        this.marketVersion = marketVersion;
        this.playServicesVersion = playServicesVersion;
        this.activeNetworkType = activeNetworkType;
        this.networkType = networkType;
        this.density = density;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }
}
