package unnamed;

/**
 * StringDecoder's helpers under the name some files use; decode is the same hidden-string
 * stand-in and decodes nothing.
 */
public final class AppUtils extends StringDecoder {
    private AppUtils() {
    }

    /** A finished future holding the source, for collectors whose signal is themselves. */
    public static ListenableFuture wrapFuture(Object source) {
        return immediateFuture(source);
    }
}
