package unnamed;

/** A mediation adapter: its name, its own version and the version of the SDK it wraps (null when unknown). */
public final class AdapterInfo {
    public final String name;
    public final AdapterVersionInfo version;
    public final AdapterVersionInfo sdkVersion;

    public AdapterInfo(String name, AdapterVersionInfo version, AdapterVersionInfo sdkVersion) {
        this.name = name;
        this.version = version;
        this.sdkVersion = sdkVersion;
    }
}
