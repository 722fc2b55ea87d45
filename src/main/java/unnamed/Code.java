package unnamed;

/** A fixed numeric code, compared by identity. */
public final class Code {
    public final int value;

    public Code(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
