package unnamed;

/** A fixed byte offset, compared by identity. */
public final class Offset {
    public final int value;

    public Offset(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
