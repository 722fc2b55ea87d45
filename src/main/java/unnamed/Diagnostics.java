package unnamed;

/** Reports subtitle content that cannot be laid out as written. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void fail(String message) {
        CoroutineUtils.logWarning(message);
    }
}
