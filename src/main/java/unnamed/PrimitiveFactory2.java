/*
 * Builds a primitive for a key given by name and value bytes, after checking that the requested
 * class matches the class registered for that key name. The key is rebuilt with the registration's
 * name and type, turned into a key object by KeyRegistry, and then into a primitive by
 * PrimitiveRegistry.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public abstract class PrimitiveFactory2 {
    public static final int DEFAULT_VARIANT = 0;

    static {
        // Builds a logger, a map and an unmodifiable set of the nine primitive interface classes
        // during class loading.
        Logger.getLogger(PrimitiveFactory2.class.getName());
        new ConcurrentHashMap();
        HashSet hashSet = new HashSet();
        hashSet.add(AeadPrimitive.class);
        hashSet.add(DeterministicAeadPrimitive.class);
        hashSet.add(StreamingAeadPrimitive.class);
        hashSet.add(HybridEncryptPrimitive.class);
        hashSet.add(HybridDecryptPrimitive.class);
        hashSet.add(MacPrimitive.class);
        hashSet.add(PrfPrimitive.class);
        hashSet.add(SignPrimitive.class);
        hashSet.add(VerifyPrimitive.class);
        Collections.unmodifiableSet(hashSet);
    }

    public static Object getPrimitive(KeyInfo2 keyInfo, Class cls) throws GeneralSecurityException {
        String keyName = keyInfo.getName();
        ByteSequence value = keyInfo.getValue();
        Registration keyManager = KeyManagerRegistry2.INSTANCE.getKeyManager(keyName);
        // The registration found by key name must match the requested class exactly; otherwise a
        // GeneralSecurityException names the requested class, the Registration class and the
        // registered class.
        if (keyManager.key.equals(cls)) {
            // The rebuilt key always uses NO_PREFIX, so no output prefix is applied to the
            // primitive built here.
            return PrimitiveRegistry.instance.getPrimitive(KeyRegistry.instance.getPrimitive(KeyInfo.createKey(keyManager.name, value, keyManager.type, PrefixType.NO_PREFIX, null)), keyManager.key);
        }
        String name = cls.getName();
        String registrationName = String.valueOf(Registration.class);
        String typeName = keyManager.key.toString();
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendString(-902462823200821L, sb, name);
        StringHelpers.appendString(-902531542677557L, sb, registrationName);
        String message = StringHelpers.appendStringAndBuild(-902699046402101L, sb, typeName);
        throw new GeneralSecurityException(message);
    }
}
