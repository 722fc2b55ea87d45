package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Gives the crypto engine object for an algorithm name.
 */
public interface KeyHandleSource {
    Object getKeyHandle(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
