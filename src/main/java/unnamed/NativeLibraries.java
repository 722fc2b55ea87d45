package unnamed;

import java.util.HashSet;

/** Names of the media modules in use, each recorded once when its class is first initialized. */
public final class NativeLibraries {
    private static final HashSet<String> loaded = new HashSet<>();

    private NativeLibraries() {
    }

    /** Records name; returns false if it was recorded before. */
    public static synchronized boolean load(String name) {
        return loaded.add(name);
    }
}
