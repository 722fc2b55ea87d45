package unnamed;

/**
 * Checks on arguments that throw at the caller when they fail.
 */
public final class ArgumentChecks {
    public static void checkNotNullWithCaller(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of [0, " + size + ")");
        }
        return index;
    }
}
