package unnamed;

/** The version of the parcel layout written by the remote calls. */
public final class SafeParcelInfo {
    public static final int version = 1;

    private SafeParcelInfo() {
    }
}
