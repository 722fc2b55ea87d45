package unnamed;

/** Turns primitive arrays into boxed ones for stored data; ResponseHolder boxes inline through it. */
public final class ArrayBoxer {
    public static final ArrayBoxer instance = new ArrayBoxer();

    private ArrayBoxer() {
    }
}
