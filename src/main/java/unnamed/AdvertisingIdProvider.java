/*
 * Starts an asynchronous refresh through a DataRepository built on a RegistrySource, storing the
 * repository, or null, in provider on each call. A source exists only on SDK 30 or above with a
 * probe level of at least 5. Every failure comes back as a failed future rather than a throw.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class AdvertisingIdProvider {
   public final Context context;
   public DataRepository provider;

   public AdvertisingIdProvider(Context context) {
      this.context = context;
   }

   public final ListenableFuture fetchAdIdFuture() {
      try {
         Context context = this.context;
         StringDecoder.decode(-2995408976476213L);
         StringDecoder.decode(-3002401183234101L);
         StringDecoder.decode(-3002435542972469L);
         StringDecoder.decode(-3000867879909429L);
         int sdkInt = Build.VERSION.SDK_INT;
         ApiLevelProbe probe = ApiLevelProbe.instance;
         if(sdkInt >= 30) {
            probe.getApiLevel();
         }

         // Below SDK 30 the probe is not asked and the level counts as 0, so no source and no
         // repository are built.
         int apiLevel = sdkInt >= 30 ? probe.getApiLevel() : 0;

         DataRepository repository = null;
         RegistrySource source;
         if(apiLevel >= 5) {
            source = new RegistrySource(context);
         } else {
            source = null;
         }

         if(source != null) {
            repository = new DataRepository(source);
         }

         this.provider = repository;
         if(repository == null) {
            // With no repository, the future fails with IllegalStateException instead of the
            // method throwing.
            return StringDecoder.immediateFailure(new IllegalStateException(StringDecoder.decode(-633842683607093L)));
         }
         return repository.refresh();
      } catch (Exception e) {
         return StringDecoder.immediateFailure(e);
      }
   }
}
