package unnamed;

/** The version of the support-library boundary interfaces this code speaks. */
public final class SupportLibInfo {
    public static final int level = 1;

    private SupportLibInfo() {
    }
}
