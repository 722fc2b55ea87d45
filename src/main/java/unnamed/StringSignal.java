package unnamed;

/** A signal whose value is a fixed string, such as a request id. */
public final class StringSignal {
    public final String value;

    public StringSignal(String value) {
        this.value = value;
    }
}
