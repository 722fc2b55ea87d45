/*
 * Contract for a byte transform that also takes associated data.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface BytesCipher {
    byte[] process(byte[] input, byte[] associatedData) throws GeneralSecurityException;
}
