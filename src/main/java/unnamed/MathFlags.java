package unnamed;

/**
 * Read by Duration only to make sure this class is loaded before the arithmetic that follows.
 */
public final class MathFlags {
    public static final int CLINIT = 0;

    private MathFlags() {
    }
}
