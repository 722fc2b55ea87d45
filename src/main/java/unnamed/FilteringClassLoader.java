/*
 * Child-first class loader over a dex path, except for names under either of two decoded prefixes,
 * which keep the normal parent-first order.
 */
package unnamed;

import dalvik.system.PathClassLoader;

public final class FilteringClassLoader extends PathClassLoader {
    @Override
    public final Class loadClass(String className, boolean resolve) throws ClassNotFoundException {
        // Classes under these prefixes resolve to the parent's copy whenever the parent has one,
        // so they share Class identity with it.
        if (className.startsWith(StringDecoder.decode(-2588087163025461L)) || className.startsWith(StringDecoder.decode(-2588112932829237L)))
        {
            return super.loadClass(className, resolve);
        }

        // Other classes are looked up in this loader's own path before the parent is asked.
        try {
            return this.findClass(className);
        } catch (ClassNotFoundException ignored) {
            return super.loadClass(className, resolve);
        }
    }

    public FilteringClassLoader(String dexPath, ClassLoader parent) {
        super(dexPath, parent);
    }
}
