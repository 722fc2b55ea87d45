/*
 * Registers one ServiceEntry per name. Each entry records the adapter's version, its SDK version
 * and an availability flag, all computed once when the name is first registered.
 */
package unnamed;

import java.util.HashMap;

/**
 * Keeps one entry per name. Every access is synchronized on the registry. The graph's one
 * registry is also the store its state source writes sessions to (StateStore).
 */
public final class ServiceRegistry extends StateStore {
   public final HashMap entries = new HashMap();

   public final synchronized ServiceEntry get(String name) {
      return (ServiceEntry)this.entries.get(name);
   }

   public final synchronized void register(String name, RemoteFlag adapter) {
      // Registering a name that is already present does nothing, even if a different adapter is
      // passed.
      if(!this.entries.containsKey(name)) {
         VersionTriple sdkVersion = null;
         VersionTriple version;
         if(adapter != null) {
            // A Throwable from getVersion or getSdkVersion is absorbed and that field is recorded
            // as null; a null adapter also gives null for both.
            try {
               version = adapter.delegate.getVersion();
            } catch (Throwable error) {
               try {
                  throw new WrappedException(error);
               } catch (WrappedException ignored) {
                  ;
               }

               version = null;
            }
         } else {
            version = null;
         }

         if(adapter != null) {
            try {
               sdkVersion = adapter.delegate.getSdkVersion();
            } catch (Throwable error) {
               try {
                  throw new WrappedException(error);
               } catch (WrappedException ignored) {
                  ;
               }
            }
         }

         // When the verify flag is on, an entry is available only if the adapter is non-null and
         // its isEnabled call does not throw WrappedException. When the flag is off, every entry
         // is available, even one with a null adapter.
         ConfigFlag verifyFlag = AppConfig.FLAG_VERIFY_ADAPTER;
         boolean verify = ((Boolean)Flags.INSTANCE.options.get(verifyFlag)).booleanValue();
         boolean available = true;
         if(verify) {
            if(adapter != null) {
               try {
                  adapter.isEnabled();
               } catch (WrappedException error) {
                  available = false;
               }
            } else {
               available = false;
            }
         }

         ServiceEntry entry = new ServiceEntry(name, version, sdkVersion, available);
         this.entries.put(name, entry);
      }
   }
}
