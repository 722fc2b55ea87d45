// Stand-in for the Play services SDK class, which no reachable registry serves: a module loaded
// from the Play services app. Its nested loader class keeps, in sClassLoader, the class loader
// chosen for modules in this process.
package com.google.android.gms.dynamite;

public final class DynamiteModule {
    public static class DynamiteLoaderClassLoader {
        public static ClassLoader sClassLoader;
    }
}
