/*
 * Supplies Instances objects in two ways: getInstance loads one lazily through
 * ApkSignatureVerifier.loadServiceProvider and caches it, while getDefault returns a plain
 * instance built when the class loads.
 */
package unnamed;

import java.util.Collections;

public final class Instances {
    public static volatile Instances cachedInstance;

    public static final Instances DEFAULT;

    /**
     * Uses double-checked locking: once an instance is cached, the volatile read skips the lock,
     * and the second read under the lock stops two threads from both loading a provider.
     */
    public static Instances getInstance() {
        Instances result;
        Instances instance = cachedInstance;
        if (instance != null) {
            result = instance;
        } else synchronized (Instances.class) {
            instance = cachedInstance;
            if (instance == null) {
                SchemaFactory serviceLoader = SchemaFactory.instance;
                instance = ApkSignatureVerifier.loadServiceProvider();
                cachedInstance = instance;
            }
            result = instance;
        }
        return result;
    }

    public static Instances getDefault() {

        SchemaFactory serviceLoader = SchemaFactory.instance;
        return DEFAULT;
    }

    public Instances() {
    }

    static {
        Instances result = new Instances();
        Collections.emptyMap();
        DEFAULT = result;
    }

}
