/*
 * Maps key classes to the KeyFactory that turns a key of that class into a SecurityPrimitive. The
 * static initializer registers KeyFactory(8) for ResourceKey. If that fails, class loading fails
 * with IllegalStateException, so INSTANCE is never left half built. Lookups and registration both
 * synchronize on the instance, so they never interleave.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class KeyManagerRegistry {
    public static final KeyManagerRegistry INSTANCE;
    public final HashMap managers = new HashMap();

    static {
        KeyFactory keyFactory = new KeyFactory(8);
        KeyManagerRegistry instance = new KeyManagerRegistry();
        try {
            instance.registerFactory(keyFactory, ResourceKey.class);
            INSTANCE = instance;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(StringDecoder.decode(-897381876889653L), e);
        }
    }

    public final SecurityPrimitive getPrimitive(AbstractKey keysetHandle, final Integer num) throws GeneralSecurityException {
        SecurityPrimitive primitive;
        synchronized (this) {
            final Class keyClass = keysetHandle.getClass();
            // The lookup uses the key's exact runtime class, so a subclass of a registered class
            // is not found and gets the GeneralSecurityException.
            KeyFactory keyFactory = (KeyFactory) this.managers.get(keyClass);
            if (keyFactory == null) {
                throw new GeneralSecurityException(StringDecoder.decode(-897553675581493L) + keysetHandle.toString() + StringDecoder.decode(-897725474273333L));
            }
            primitive = keyFactory.createPrimitive(keysetHandle, num);
        }
        return primitive;
    }

    public final synchronized void registerFactory(KeyFactory keyFactory, final Class keyClass) throws GeneralSecurityException {
        KeyFactory existing = (KeyFactory) this.managers.get(keyClass);
        // Registering for a class that already has a factory is allowed only if the new factory
        // equals the old one. An equal factory replaces the entry, and an unequal one throws
        // without changing the map.
        if (existing != null && !existing.equals(keyFactory)) {
            throw new GeneralSecurityException(StringDecoder.decode(-897459186300981L) + keyClass.toString() + StringDecoder.decode(-898197920675893L));
        }

        this.managers.put(keyClass, keyFactory);
    }
}
