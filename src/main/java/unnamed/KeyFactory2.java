/*
 * Builds a key object from an AdEventListener2 input, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyFactory2 {
    Object createKey(AdEventListener2 input) throws GeneralSecurityException;
}
