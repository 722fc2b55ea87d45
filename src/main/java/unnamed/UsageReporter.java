/*
 * Tracks whether an activity is active and reports each change to the ad ID provider together with
 * a session key. Changes are ignored while the provider is disabled for the app context. Otherwise
 * the new state is stored under a lock and, for a non-empty key, one of two fixed arguments is
 * sent depending on that state.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class UsageReporter implements ActivityListener {
   public final Context appContext;
   public final String sessionKey;
   public boolean active;
   public final Object lock;

   public UsageReporter(Context context, String tag) {
      // Falls back to the given context when there is no application context.
      this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      this.sessionKey = tag;
      this.active = false;
      this.lock = new Object();
   }

   @Override
   public final void onActivityEvent(ActivityEvent event) {
      this.setActive(event.active);
   }

   public final void setActive(boolean active) {
      AppGlobals globals = AppGlobals.INSTANCE;
      if (!globals.adIdProvider.isEnabled(this.appContext)) {
         return;
      }

      synchronized(this.lock) {
         // Repeated values are dropped, so the provider is called only on a real change. An empty
         // key still records the state but sends nothing.
         if (this.active != active) {
            this.active = active;
            if (TextUtils.isEmpty(this.sessionKey)) {
               return;
            }

            if (this.active) {
               AdIdProvider provider = globals.adIdProvider;
               Context context = this.appContext;
               String key = this.sessionKey;
               if (provider.isEnabled(context)) {
                  provider.invokeWithArgument(context, key, StringDecoder.decode(-391847046281269L));
               }
            } else {
               AdIdProvider provider = globals.adIdProvider;
               Context context = this.appContext;
               String key = this.sessionKey;
               if (provider.isEnabled(context)) {
                  provider.invokeWithArgument(context, key, StringDecoder.decode(-391932945627189L));
               }
            }
         }
      }
   }
}
