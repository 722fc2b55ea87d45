package unnamed;

/** Levels read when the coroutine defaults are chosen. */
public final class Levels {
    /** Processors available, the level the default dispatcher is sized to. */
    public static final int LEVEL = Runtime.getRuntime().availableProcessors();

    private Levels() {
    }
}
