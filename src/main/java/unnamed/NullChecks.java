package unnamed;

/** Null checks of Kotlin-compiled code, passed on to ParcelUtils. */
public final class NullChecks {
    private NullChecks() {
    }

    /** A null parameter fails naming the parameter and the calling method. */
    public static void checkParameter(Object obj, String paramName) {
        ParcelUtils.checkNotNullWithCaller(obj, paramName);
    }

    public static void checkNotNullWithCaller(Object obj, String paramName) {
        ParcelUtils.checkNotNullWithCaller(obj, paramName);
    }

    /** A null expression value fails naming the expression. */
    public static void checkExpression(Object obj, String expression) {
        ParcelUtils.checkNotNullWithSuffix(obj, expression);
    }

    public static void checkNotNull(Object obj, String message) {
        ParcelUtils.checkNotNullTrimmed(obj, message);
    }
}
