/*
 * Gives each thread its own Mac, created on that thread's first get from the algorithm name and
 * SecretKeySpec held in the VersionedKeyStore, so threads never share one Mac instance.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MacThreadLocal extends ThreadLocal {
    public final VersionedKeyStore keySpec;

    public MacThreadLocal(VersionedKeyStore keySpec) {
        super();
        this.keySpec = keySpec;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        VersionedKeyStore keyStore = this.keySpec;
        try {
            MacEngineFactory factory = MacEngineFactory.INSTANCE;
            String algorithm = (String) keyStore.listeners;
            Mac mac = (Mac) factory.engineProvider.create(algorithm);
            mac.init((SecretKeySpec) keyStore.lock);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
