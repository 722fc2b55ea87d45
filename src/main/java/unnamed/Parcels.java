package unnamed;

/**
 * Null checks for values a factory hands out.
 */
public final class Parcels {
    private Parcels() {
    }

    /** Returns value; a null value fails with the message factories give for a missing binding. */
    public static Object checkNotNullDefault(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
