package unnamed;

/** Versions and flags an overlay is shown with. */
public final class VersionParcel {
    public final int major;
    public final int minor;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public VersionParcel(int major, int minor, boolean primaryFlag, boolean secondaryFlag) {
        this.major = major;
        this.minor = minor;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }
}
