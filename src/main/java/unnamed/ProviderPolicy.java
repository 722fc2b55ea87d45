package unnamed;

import java.security.GeneralSecurityException;

/** Makes the named security engine instance from whichever provider it prefers. */
public interface ProviderPolicy {
    Object getInstance(String name) throws GeneralSecurityException;
}
