package unnamed;

/** Switches for starting the ad service off the caller's thread; both are off by default. */
public final class InitFlags {
    public static final InitFlags useBackgroundInit = new InitFlags(false);
    public static final InitFlags useSecondaryInit = new InitFlags(false);

    public volatile boolean value;

    public InitFlags(boolean value) {
        this.value = value;
    }

    public final Object read() {
        return this.value;
    }
}
