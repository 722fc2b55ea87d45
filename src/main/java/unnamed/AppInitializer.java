/*
 * Runs several callback roles through one object whose kind and context fields pick and feed its
 * behaviour. With kind 1, get runs a one-time setup of the shared options object in SharedDefaults
 * under a lock. That setup records whether the package name matches a fixed value, reads manifest
 * metadata and picks a context for shared preferences. It may mark itself disabled once stored
 * counters reach flag limits; otherwise it loads preferences into options. Any other kind makes
 * get return a new ServiceHandle, and the remaining methods ignore kind.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInitializer implements RequestMapper, DiskTask, ValueCallback3, CodecInfoSource {
   /**
    * Selects the branch in get, which only tells 1 apart from every other value.
    */
   public final int kind;
   public final Context context;

   public AppInitializer(int kind, Context context) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public Object get() {
      switch (this.kind) {
         case 1: {
            ConfigFlag defaultFlag = AppConfig.defaultFlag;
            FlagValues options = SharedDefaults.INSTANCE.options;
            Context context = this.context;
            // Double-checked: the unlocked read skips the lock once setup has finished, and the
            // second check under options.lock stops two threads from both running it.
            if (!options.initialized) {
               synchronized (options.lock) {
                  if (!options.initialized) {
                     if (!options.initializing) {
                        // Marks setup as in progress; the finally block below clears it on every
                        // exit from the try, including returns and exceptions.
                        options.initializing = true;
                     }
                     options.isDebugPackage = TextUtils.equals(context.getPackageName(), StringDecoder.decode(-1799264879507509L));
                     // Options keeps the application context when there is one, otherwise the
                     // context passed in, and every later step reads options.context.
                     if (context.getApplicationContext() != null) {
                        context = context.getApplicationContext();
                     }
                     options.context = context;
                     try {
                        // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData
                        // to be filled in; a missing package or a null along the chain leaves
                        // options.metaData as it was.
                        options.metaData = PackageInfoProvider.forContext(context).getApplicationInfo(128, options.context.getPackageName()).metaData;
                     } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                        // metadata stays unset when the package info can't be read
                     }
                     try {
                        Context prefsContext = options.context;
                        Context gmsContext = GmsUtils.createGmsContext(prefsContext);
                        // Uses the context from GmsUtils when one was created; otherwise a
                        // non-null prefsContext is replaced by its application context if that is
                        // non-null and kept if not, and a null prefsContext becomes the null
                        // result.
                        if (gmsContext != null || prefsContext == null
                                || (gmsContext = prefsContext.getApplicationContext()) != null) {
                           prefsContext = gmsContext;
                        }
                        SharedPreferences preferences;
                        if (prefsContext != null) {
                           RequestHelper buffer = SharedDefaults.INSTANCE.buffer;
                           preferences = RequestHelper.getPreferences(prefsContext);
                        } else {
                           preferences = null;
                        }
                        // A PreferenceSource is published only when preferences were obtained; a
                        // null context or null result leaves PreferenceHolder.ref untouched.
                        if (preferences != null) {
                           PreferenceSource source = new PreferenceSource(preferences);
                           PreferenceHolder.ref.set(source);
                        }
                        Key2 firstLimit;
                        // Outside the matching package, a positive flagD limit disables setup once
                        // the stored count reaches it: limit 3 with stored 3 disables, stored 2
                        // continues, and a limit of 0 or less turns the check off. Setting
                        // initialized here stops later calls from retrying.
                        if (!options.isDebugPackage && (Long) (firstLimit = FeatureFlags2.flagD).getValue() > 0L
                                && SharedHelpers.readIntPreference(options.context, StringDecoder.decode(-1803126055106613L)) >= (Long) firstLimit.getValue()) {
                           options.disabled = true;
                           options.initialized = true;
                        } else {
                           Key2 secondLimit;
                           // Same rule with the flagF limit and a different stored count, checked
                           // only when the first cap did not trigger.
                           if (!options.isDebugPackage && (Long) (secondLimit = FeatureFlags2.flagF).getValue() > 0L
                                   && SharedHelpers.readIntPreference(options.context, StringDecoder.decode(-1802662198638645L)) >= (Long) secondLimit.getValue()) {
                              options.disabled = true;
                              options.initialized = true;
                           } else {
                              Context optionsContext = options.context;
                              // switches the preferences context to the options context when the flags allow it
                              resolveContext: {
                                 // With ENABLE_PREFETCH on, the options context is used outright;
                                 // otherwise ENABLE_DEBUG gates a stored JSON check, and with both
                                 // off the context chosen above stays.
                                 if (!(Boolean) FlagDefaults2.ENABLE_PREFETCH.getValue()) {
                                    if ((Boolean) FlagDefaults2.ENABLE_DEBUG.getValue()) {
                                       SharedPreferences sharedPreferences = optionsContext.getSharedPreferences(StringDecoder.decode(-1798813907941429L), Context.MODE_PRIVATE);
                                       if (sharedPreferences != null) {
                                          StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                                          String json;
                                          try {
                                             // StrictMode is relaxed only around the preferences
                                             // read, and the earlier policy is restored in finally
                                             // even if getString throws.
                                             StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy)
                                                     .permitDiskReads().permitDiskWrites().build());
                                             json = sharedPreferences.getString(StringDecoder.decode(-1800579139500085L),
                                                     StringDecoder.decode(-1800656448911413L));
                                          } finally {
                                             StrictMode.setThreadPolicy(threadPolicy);
                                          }
                                          try {
                                             // Only a JSON object whose named field is true
                                             // switches the context; false, a missing field or
                                             // unparsable text all keep the earlier choice.
                                             if (!new JSONObject(json).optBoolean(StringDecoder.decode(-1798839677745205L))) {
                                                break resolveContext;
                                             }
                                          } catch (JSONException e) {
                                             break resolveContext;
                                          }
                                          prefsContext = options.context;
                                       }
                                    }
                                 } else {
                                    prefsContext = options.context;
                                 }
                              }
                              // When no context was found, initialized stays false, so the next
                              // call under the lock runs the whole setup again.
                              if (prefsContext != null) {
                                 RequestHelper buffer = SharedDefaults.INSTANCE.buffer;
                                 options.preferences = RequestHelper.getPreferences(prefsContext);
                                 // The options object is registered as a change listener only
                                 // while ENABLE_LOGGING is off.
                                 if (!(Boolean) FlagDefaults2.ENABLE_LOGGING.getValue()) {
                                    SharedPreferences optionsPreferences = options.preferences;
                                    if (optionsPreferences != null) {
                                       optionsPreferences.registerOnSharedPreferenceChangeListener(options);
                                    }
                                 }
                                 options.loadPreferences(options.preferences);
                                 options.initialized = true;
                                 return null;
                              }
                           }
                        }
                     } finally {
                        // Runs on every way out of the try, so anything waiting on options.ready
                        // is released even when setup was disabled, skipped or threw.
                        options.initializing = false;
                        options.ready.open();
                     }
                  }
               }
            }
            return null;
         }
         default:
            // Every kind other than 1 gets a fresh ServiceHandle per call.
            return new ServiceHandle(this.context);
      }
   }

   @Override
   public DatabaseOpenHelper map(AudioTrackLauncher configuration) {
      WorkDatabaseMigrator callback = (WorkDatabaseMigrator) configuration.extra;
      if (callback == null) {
         String message = StringDecoder.decode(-4354336628930613L);
         throw new IllegalArgumentException(message);
      }
      Context context = this.context;
      if (context == null) {
         String message = StringDecoder.decode(-4355096838142005L);
         throw new IllegalArgumentException(message);
      }
      String name = (String) configuration.auxiliary;
      if (TextUtils.isEmpty(name)) {
         String message = StringDecoder.decode(-4354791895463989L);
         throw new IllegalArgumentException(message);
      }
      AudioTrackLauncher copy = new AudioTrackLauncher(context, name, callback, true);
      Context copyContext = (Context) copy.platformObject;
      WorkDatabaseMigrator copyCallback = (WorkDatabaseMigrator) copy.extra;
      String copyName = (String) copy.auxiliary;
      boolean flag = copy.flag;
      return new DatabaseHolder(copyContext, copyName, copyCallback, flag);
   }

   /**
    * Forwards to onStop with this object's context; a target that is not a LifecycleCallbacks2
    * makes the cast throw ClassCastException.
    */
   @Override
   public void accept(Object target) {
      ((LifecycleCallbacks2) target).onStop(this.context);
   }

   @Override
   public void onSuccess(Object result) {
      StreamResponse response = (StreamResponse) result;
      if ((Boolean) FeatureFlags2.flagJ.getValue()) {
         SharedHelpers.resetCounters(this.context);
      }
   }

   @Override
   public void onFailure(Throwable error) {
      if ((Boolean) FeatureFlags2.flagH.getValue() && error instanceof CodedException3) {
         SharedHelpers.resetCounters(this.context);
      }
   }
}
