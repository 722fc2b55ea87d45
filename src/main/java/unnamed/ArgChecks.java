package unnamed;

/**
 * Argument checks, and messages joined from two hidden strings. The strings come from
 * {@link StringDecoder}; nothing here decodes them.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void checkArgument(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Rejects a null parameter, naming the parameter and the method that received it. */
    public static void checkNotNullWithCaller(Object value, String name) {
        if (value == null) {
            StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
            throw new NullPointerException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + name);
        }
    }

    /** The two hidden strings, one after the other. */
    public static String concatDecoded(long first, long second) {
        return StringDecoder.decode(first).concat(StringDecoder.decode(second));
    }

    public static String decodePair(long first, long second) {
        return concatDecoded(first, second);
    }

    public static String decodeJoined(long first, long second) {
        return concatDecoded(first, second);
    }

    public static String format(long first, long second) {
        return concatDecoded(first, second);
    }
}
