package unnamed;

import java.security.GeneralSecurityException;

/** Computes message authentication codes. */
public interface Mac {
    /** The tag of data, size bytes long. */
    byte[] computeMac(int size, byte[] data) throws GeneralSecurityException;
}
