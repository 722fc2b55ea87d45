package unnamed;

/** Checks of what a builder needs before it builds. */
public final class Requirements {
    private Requirements() {
    }

    /** Throws NullPointerException with message when value is null. */
    public static <T> T checkNotNullWithMessage(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
