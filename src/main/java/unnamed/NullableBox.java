package unnamed;

/** Holds a value, with NullValue.INSTANCE standing for null. */
public final class NullableBox {
    public final Object value;

    public NullableBox(Object value) {
        this.value = value;
    }

    /** The held value, null for the marker. */
    public final Object get() {
        return this.value == NullValue.INSTANCE ? null : this.value;
    }
}
