package unnamed;

/**
 * Marks a slot that has received no value yet, so that a received null stays distinguishable.
 */
public final class Placeholders {
    public static final Token UNINITIALIZED = new Token("UNINITIALIZED", 0);

    private Placeholders() {
    }
}
