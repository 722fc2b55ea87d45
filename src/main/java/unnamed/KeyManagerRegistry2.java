/*
 * Process-wide registry mapping a type name to its Registration, with every method synchronized on
 * the instance. register goes through registerWithVersion, which checks the version with AudioUtil
 * before registerInternal stores the entry; getKeyManager looks an entry up and throws
 * GeneralSecurityException when the name is absent. A false entry in newKeyAllowed makes
 * registering that name fail.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class KeyManagerRegistry2 {
  // Registered entries, keyed by type name.
  public final ConcurrentHashMap<String, Registration> keyManagers;

  // Maps the type name to whether registering it is allowed.
  public final ConcurrentHashMap<String, Boolean> newKeyAllowed;

  public static final Logger logger = Logger.getLogger(KeyManagerRegistry2.class.getName());

  public static final KeyManagerRegistry2 INSTANCE = new KeyManagerRegistry2();

  public KeyManagerRegistry2() {
    keyManagers = new ConcurrentHashMap<>();
    newKeyAllowed = new ConcurrentHashMap<>();
  }

  public final synchronized void register(Registration keyManager) throws GeneralSecurityException {
    // Uses version 1, which AudioUtil must accept or the call throws.
    registerWithVersion(keyManager, 1);
  }

  public final synchronized void registerWithVersion(Registration keyManager, int newKeyAllowedVersion)
      throws GeneralSecurityException {
    // A rejected version throws before anything is stored, so both maps stay unchanged.
    if (!AudioUtil.isVersionAllowed(newKeyAllowedVersion)) {
      throw new GeneralSecurityException(StringDecoder.decode(-901286002161717L));
    }

    registerInternal(keyManager);
  }

  public final synchronized Registration getKeyManager(String typeUrl)
      throws GeneralSecurityException {
    // Unknown names throw instead of returning null.
    if (!keyManagers.containsKey(typeUrl)) {
      throw new GeneralSecurityException(StringDecoder.decode(-902252369803317L) + typeUrl);
    }

    return keyManagers.get(typeUrl);
  }

  /** Inserts the <code>keyManager</code> for a specific <code>typeUrl</code> into the registry. */
  public final synchronized void registerInternal(Registration keyManager)
      throws GeneralSecurityException {
    String typeUrl = keyManager.name;
    // A name missing from newKeyAllowed passes; only an explicit false blocks it.
    if (newKeyAllowed.containsKey(typeUrl) && !newKeyAllowed.get(typeUrl)) {
      throw new GeneralSecurityException(StringDecoder.decode(-901088433666101L) + typeUrl);
    }
    Registration existingKeyManager = keyManagers.get(typeUrl);
    if (existingKeyManager != null
        && !Registration.class.equals(Registration.class)) {
      String errorMessage = StringDecoder.decode(-902402693658677L) + typeUrl;
      logger.logp(Level.WARNING, StringDecoder.decode(-901019714189365L), StringDecoder.decode(-900689001707573L), errorMessage);
      throw new GeneralSecurityException(
          String.format(
              StringDecoder.decode(-900762016151605L),
              typeUrl, Registration.class.getName(), Registration.class.getName()));
    }
    // putIfAbsent keeps the first registration, so registering a name again leaves the stored
    // entry in place without throwing, while the name is still marked as allowed.
    keyManagers.putIfAbsent(typeUrl, keyManager);
    newKeyAllowed.put(typeUrl, true);
  }
}
