package unnamed;

/**
 * Entry point to reflection; factory makes the reflective forms of references.
 */
public final class Reflection {
    public static final Reflection factory = new Reflection();

    private Reflection() {
    }
}
