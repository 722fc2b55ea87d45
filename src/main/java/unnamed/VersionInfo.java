package unnamed;

/**
 * The SDK build and client versions this process runs, and whether the client is the bundled jar.
 */
public final class VersionInfo {
    /** The SDK build number. */
    public static final int VERSION = 243799000;

    public final int sdkVersion;
    public final int clientVersion;
    public final boolean isClientJar;
    public final boolean isSupported;
    /** The three numbers joined by dots, as sent with requests. */
    public final String name;

    public VersionInfo(int sdkVersion, int clientVersion, boolean isClientJar, boolean isSupported) {
        this.sdkVersion = sdkVersion;
        this.clientVersion = clientVersion;
        this.isClientJar = isClientJar;
        this.isSupported = isSupported;
        this.name = sdkVersion + "." + clientVersion + "." + (isClientJar ? 1 : 0);
    }
}
