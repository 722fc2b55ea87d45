package unnamed;

/** The screen mode assumed before anything is known. */
public final class ScreenModes {
    public static final ScreenMode DEFAULT = ScreenMode.UNKNOWN;

    private ScreenModes() {
    }
}
