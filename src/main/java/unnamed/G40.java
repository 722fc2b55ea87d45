package unnamed;

import java.security.GeneralSecurityException;

/**
 * The registry that creates keys from parameters (the crypto library's). b is the shared
 * registry. Nothing registers a key creator in this app, so every request fails.
 */
public final class G40 {
    public static final G40 b = new G40();

    /** A new key for the parameters, carrying idRequirement as its id when it is not null. */
    public CryptoKey a(b30 parameters, Integer idRequirement) throws GeneralSecurityException {
        throw new GeneralSecurityException("Cannot create a new key for parameters " + parameters
                + ": no key creator for this class was registered.");
    }
}
