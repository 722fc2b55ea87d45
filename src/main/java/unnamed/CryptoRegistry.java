package unnamed;

import java.security.GeneralSecurityException;

/**
 * One-time set-up of the crypto primitives the signal encryption uses. Repeated calls do nothing.
 */
public final class CryptoRegistry {

    private static boolean registered;

    private CryptoRegistry() {
    }

    /** Fails when the platform offers no AES-GCM cipher. */
    public static synchronized void register() throws GeneralSecurityException {
        if (registered) {
            return;
        }
        javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
        registered = true;
    }
}
