package unnamed;

/** State and null checks. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateTrue(boolean expression) {
        checkState(expression);
    }

    /** Returns the value, failing with NullPointerException when it is null. */
    public static Object check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
