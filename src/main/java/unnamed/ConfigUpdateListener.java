/*
 * Receives keyed parameter maps through handle and copies values from them into a shared
 * SignalManager. Which values it copies depends on the kind fixed at construction. Kind 0 stores a
 * non-empty string as the manager's stateJson and also writes it to app preferences as the
 * secondary id. Any other kind stores a token with an optional numeric expiry and then saves the
 * manager. Each write holds the manager's monitor, so it coordinates with any other code that
 * synchronizes on the same instance.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class ConfigUpdateListener implements Dispatchable {
   public final int kind;
   public final SignalManager config;

   /**
    * Both branches do the same null check and assignment and differ only in the message key, and
    * kind is stored before either runs.
    */
   public ConfigUpdateListener(SignalManager config, int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            SharedHelpers.checkNotNullWithMessage(config, StringDecoder.decode(-330854215710773L));
            this.config = config;
            return;
         default:
            SharedHelpers.checkNotNullWithMessage(config, StringDecoder.decode(-323226353793077L));
            this.config = config;
            return;
      }
   }

   @Override
   public final void handle(Object id, Map params) {
      switch (this.kind) {
         case 0:
            // The key must be present and its value must be a non-empty CharSequence. A null map,
            // a missing key or an empty value leaves the manager untouched.
            if (params != null && params.containsKey(StringDecoder.decode(-322844101703733L)) && !TextUtils.isEmpty((CharSequence)params.get(StringDecoder.decode(-322908526213173L)))) {
               SignalManager config = this.config;
               String stateJson = (String)params.get(StringDecoder.decode(-322972950722613L));
               synchronized (config) {
                  config.stateJson = stateJson;
                  // Preferences receive the value read back from the manager inside the lock, so
                  // the stored id and the persisted id match.
                  AppGlobals.INSTANCE.prefsHolder.getPrefs().setSecondaryId(config.stateJson);
               }
            }

            return;
         default:
            if (params != null && params.containsKey(StringDecoder.decode(-330471963621429L))) {
               // Long.MAX_VALUE is kept when the expiry key is absent or its value fails to parse.
               // For example, "abc" or a null value makes parseLong throw NumberFormatException,
               // and the default stays.
               long expiry = Long.MAX_VALUE;
               if (params.containsKey(StringDecoder.decode(-330502028392501L))) {
                  try {
                     String expiryString = (String)params.get(StringDecoder.decode(-330536388130869L));
                     expiry = Long.parseLong(expiryString);
                  } catch (NumberFormatException e) {
                  }
               }

               SignalManager config = this.config;
               String token = (String)params.get(StringDecoder.decode(-330570747869237L));
               // Token, expiry and save happen under one lock, so code synchronized on the manager
               // sees both new values together.
               synchronized (config) {
                  config.token = token;
                  config.expiry = expiry;
                  config.save();
               }
            }

            return;
      }
   }
}
