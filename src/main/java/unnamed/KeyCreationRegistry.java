package unnamed;

import java.security.GeneralSecurityException;

/**
 * The registry that creates keys from parameters (the crypto library's). b is the shared
 * registry. Nothing registers a key creator in this app, so every request fails.
 */
public final class KeyCreationRegistry {
    public static final KeyCreationRegistry b = new KeyCreationRegistry();

    /** A new key for the parameters, carrying idRequirement as its id when it is not null. */
    public CryptoKey a(AbstractKeyParameters parameters, Integer idRequirement) throws GeneralSecurityException {
        throw new GeneralSecurityException("Cannot create a new key for parameters " + parameters
                + ": no key creator for this class was registered.");
    }
}
