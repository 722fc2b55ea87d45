package unnamed;

import java.util.function.IntConsumer;

/** Tells a listener of a versioned store the store's new version. */
public final class VersionDispatcher {
    private VersionDispatcher() {
    }

    /** target must take the version as an IntConsumer. */
    public static void dispatch(Object target, int version) {
        ((IntConsumer) target).accept(version);
    }
}
