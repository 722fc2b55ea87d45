package unnamed;

/**
 * A small integer token passed with a state source.
 */
public final class IntToken {
    public final int value;

    public IntToken(int value) {
        this.value = value;
    }
}
