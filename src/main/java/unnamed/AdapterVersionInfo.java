package unnamed;

/** The version of a mediation adapter or of its network's SDK: major, minor and micro. */
public final class AdapterVersionInfo {
    public final int major;
    public final int minor;
    public final int micro;
    /** The micro version, under the name some callers use. */
    public final int patch;

    public AdapterVersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
        this.patch = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
