package unnamed;

/** The marker that stands for null where null itself cannot be stored. */
public final class NullValue {
    public static final NullValue INSTANCE = new NullValue();

    private NullValue() {
    }
}
