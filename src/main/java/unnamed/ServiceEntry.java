package unnamed;

/**
 * An entry of a registry: a mediation adapter by name with its adapter and SDK versions and
 * whether it can be used, or a service type with the factory that builds it.
 */
public final class ServiceEntry {
    public final String name;
    public final VersionTriple version;
    public final VersionTriple sdkVersion;
    public final boolean available;
    public final Class type;
    public final Transform factory;

    public ServiceEntry(String name, VersionTriple version, VersionTriple sdkVersion, boolean available) {
        this.name = name;
        this.version = version;
        this.sdkVersion = sdkVersion;
        this.available = available;
        this.type = null;
        this.factory = null;
    }

    public ServiceEntry(Class type, Transform factory) {
        this.name = type.getName();
        this.version = null;
        this.sdkVersion = null;
        this.available = true;
        this.type = type;
        this.factory = factory;
    }
}
