package unnamed;

public final class Wrapper {
    public final Payload2 value;

    public Wrapper(Payload2 value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // A decoded prefix, then the value, then a closing bracket.
        return StringDecoder.decode(-4456569735477301L) + value + "]";
    }
}
