package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The registry of primitive constructors and wrappers (the crypto library's). b is the shared
 * registry; a holds its current state. Nothing registers a constructor or wrapper in this app, so
 * every lookup finds none.
 */
public final class PrimitiveWrapperRegistry {
    public static final PrimitiveWrapperRegistry b = new PrimitiveWrapperRegistry();
    public final AtomicReference a = new AtomicReference(new RegistryState());

    /** The primitive class the wrapper registered for BytesCipher takes in; null without one. */
    public Class a() throws GeneralSecurityException {
        PrimitiveEntry entry = (PrimitiveEntry) ((RegistryState) a.get()).primitiveMap.get(BytesCipher.class);
        return entry == null ? null : entry.getPrimitiveClass();
    }

    /** The primitive of class cls for key, from the constructor registered for that pair. */
    public Object b(CryptoKey key, Class cls) throws GeneralSecurityException {
        throw new GeneralSecurityException("No primitive constructor for " + key.getClass() + " and " + cls);
    }
}
