package unnamed;

import java.security.GeneralSecurityException;

/** A keyed pseudorandom function: the first requestedLength bytes of its output for data. */
public interface KeyStoreApi {
    byte[] mac(int requestedLength, byte[] data) throws GeneralSecurityException;
}
