/*
 * Collects ad response signals, groups them by type and indexes them by session id; it also tracks
 * whether collection is active and which sensor mode drives it. subscribe returns a PendingResult
 * that is completed at once when the id is known, or later when addSignal stores a signal with
 * that session id. start registers this manager as the listener of the connection, both sensors
 * and the presenter, and hooks preference listeners for the configured keys. It also restores the
 * active state, mode, token and expiry from stored JSON. setActive and setMode start or stop the
 * sensor for the current mode and can persist the state through save. Flags from Flags.INSTANCE
 * gate most paths.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SignalManager {
   public final AppInfoCollector storage;
   public final InterstitialLoader2 connection;
   /**
    * Lists of signals per type, kept in insertion order; toJson serializes this map.
    */
   public final HashMap signalsByType = new HashMap();
   /**
    * Holds the latest signal for each session id and is filled only when the store flag is on; a
    * repeated id replaces the earlier signal.
    */
   public final HashMap signalsById = new HashMap();
   /**
    * PendingResults waiting for an id that has not been seen yet; a list is emptied when a
    * matching signal arrives.
    */
   public final HashMap waiters = new HashMap();
   public boolean active;
   public String token = StringDecoder.decode(-626184756918325L);
   /**
    * Seconds since the epoch, since save compares it with currentTimeMillis divided by 1000; with
    * Long.MAX_VALUE the token is always saved.
    */
   public long expiry;
   public SignalMode mode;
   public String stateJson;
   public long lastUpdate;
   /**
    * Counts the signals addSignal accepts across all types; it is compared with the MAX_SIGNALS
    * flag before each add.
    */
   public int signalCount;
   public JSONObject cachedJson;
   public final ShakeDetector motionSensor;
   public final ProximitySensor proximitySensor;
   public final String prefsKey;
   public final PrefsChangeDispatcher prefListener;
   public final PrefsChangeDispatcher secondaryPrefListener;
   public final Scheduler scheduler;
   public final NativeAdPresenter listenerHolder;
   public PendingMode pendingMode;
   public final Context context;
   /**
    * Set by start; setEnabledState checks it so that enabling calls start only if start has not
    * run yet.
    */
   public boolean started;
   public final String adUnitId;

   public SignalManager(InterstitialLoader2 connection, ShakeDetector motionSensor, ProximitySensor proximitySensor, Context context, AdRequest2 request, Scheduler scheduler, NativeAdPresenter listenerHolder, PrefsChangeDispatcher prefListener, PrefsChangeDispatcher secondaryPrefListener, String prefsKey) {
      this.expiry = Long.MAX_VALUE;
      this.mode = SignalMode.DEFAULT;
      this.pendingMode = PendingMode.NONE;
      this.lastUpdate = 0L;
      this.stateJson = StringDecoder.decode(-626197641820213L);
      this.connection = connection;
      this.motionSensor = motionSensor;
      this.proximitySensor = proximitySensor;
      this.storage = new AppInfoCollector(context);
      this.adUnitId = request.adUnitId;
      this.prefsKey = prefsKey;
      this.scheduler = scheduler;
      this.listenerHolder = listenerHolder;
      this.prefListener = prefListener;
      this.secondaryPrefListener = secondaryPrefListener;
      this.context = context;
      // The global network state gets this manager as its listener at construction; the other
      // listener hookups wait until start runs.
      AppGlobals.INSTANCE.networkState.listener = this;
   }

   public final synchronized PendingResult subscribe(String id) {
      PendingResult result = new PendingResult();
      // Waiters are completed only inside addSignal's store-flag branch, so with that flag off an
      // unknown id stays queued.
      if(this.signalsById.containsKey(id)) {
         result.set((AdResponseSerializer)this.signalsById.get(id));
      } else {
         if(!this.waiters.containsKey(id)) {
            this.waiters.put(id, new ArrayList());
         }

         ((List)this.waiters.get(id)).add(result);
      }

      return result;
   }

   public final synchronized void addSignal(String type, AdResponseSerializer signal) {
      Flags flags = Flags.INSTANCE;
      // Three gates are checked in order: the global enable flag, isEnabled, and the signal cap. A
      // rejected signal is dropped, and only hitting the cap logs a warning.
      if(((Boolean)flags.options.get(AppConfig.FLAG_ENABLED)).booleanValue()) {
         if(this.isEnabled()) {
            int count = this.signalCount;
            ConfigFlag maxFlag = AppConfig.MAX_SIGNALS;
            // Example: with MAX_SIGNALS at 100 and signalCount at 100, the signal is dropped with
            // a warning; at 99 it is added and the count becomes 100.
            if(count >= ((Integer)flags.options.get(maxFlag)).intValue()) {
               Logger2.logWarn(StringDecoder.decode(-626201936787509L));
            } else {
               if(!this.signalsByType.containsKey(type)) {
                  this.signalsByType.put(type, new ArrayList());
               }

               ++this.signalCount;
               ((List)this.signalsByType.get(type)).add(signal);
               // Indexing by session and completing waiters happen only after the signal has been
               // counted and listed under its type.
               ConfigFlag storeFlag = AppConfig.FLAG_STORE_SIGNALS;
               if(((Boolean)flags.options.get(storeFlag)).booleanValue()) {
                  String id = signal.sessionId;
                  this.signalsById.put(id, signal);
                  if(this.waiters.containsKey(id)) {
                     List pending = (List)this.waiters.get(id);
                     Iterator iterator = pending.iterator();

                     while(iterator.hasNext()) {
                        ((PendingResult)iterator.next()).set(signal);
                     }

                     // Waiters are completed in subscription order and then cleared, so this path
                     // sets each one once; the empty list stays in the map.
                     pending.clear();
                  }
               }

            }
         }
      }
   }

   public final void flushPending() {
      ConfigFlag enabledFlag = AppConfig.FLAG_ENABLED;
      boolean enabled = ((Boolean)Flags.INSTANCE.options.get(enabledFlag)).booleanValue();
      // When the active flag is on and the prefs hold the stored flag, start runs right away.
      // Otherwise the saved JSON state decides, and start runs only if its boolean key is true.
      if(enabled) {
         ConfigFlag activeFlag = AppConfig.FLAG_SIGNALS_ACTIVE;
         if(((Boolean)Flags.INSTANCE.options.get(activeFlag)).booleanValue()) {
            PrefsStore prefs = AppGlobals.INSTANCE.prefsHolder.getPrefs();
            // waitForLoad runs before each field is read under prefs.lock, so the value comes from
            // loaded preferences.
            prefs.waitForLoad();
            boolean flagStored;
            synchronized(prefs.lock) {
               flagStored = prefs.flagStored;
            }

            if(flagStored) {
               this.start();
               return;
            }
         }

         PrefsStore prefs = AppGlobals.INSTANCE.prefsHolder.getPrefs();
         prefs.waitForLoad();
         String savedState;
         synchronized(prefs.lock) {
            savedState = prefs.storedState;
         }

         if(!TextUtils.isEmpty(savedState)) {
            try {
               JSONObject json = new JSONObject(savedState);
               if(json.optBoolean(StringDecoder.decode(-624922036533301L), false)) {
                  this.start();
               }
            } catch (JSONException e) {
               ;
            }
         }
      }

   }

   public final synchronized void attach(ResponseListener listener, PendingMode pendingMode) {
      // When collection is off, the listener at once gets a parcel made with code 18 and nothing
      // is loaded; when the global flag is off, it gets code 1. A RemoteException from the
      // listener is only logged.
      if(!this.isEnabled()) {
         try {
            // onResult declares no checked exception, yet the remote call may still raise RemoteException
            if(false) {
               throw (RemoteException)null;
            }

            listener.onResult(AtomicHelper.create(18, null, null));
            return;
         } catch (RemoteException e) {
            Logger2.logWarn(StringDecoder.decode(-624969281173557L));
            return;
         }
      }

      ConfigFlag enabledFlag = AppConfig.FLAG_ENABLED;
      if(!((Boolean)Flags.INSTANCE.options.get(enabledFlag)).booleanValue()) {
         try {
            if(false) {
               throw (RemoteException)null;
            }

            listener.onResult(AtomicHelper.create(1, null, null));
            return;
         } catch (RemoteException e) {
            Logger2.logWarn(StringDecoder.decode(-625145374832693L));
            return;
         }
      }

      // pendingMode is recorded before the load starts.
      this.pendingMode = pendingMode;
      InterstitialLoader2 connection = this.connection;
      // The loader receives the listener, two ConfigUpdateListener instances over this manager
      // with kinds 1 and 0, and a MessageHandler3 on the presenter.
      ConfigUpdateListener onConnected = new ConfigUpdateListener(this, 1);
      NativeAdPresenter presenter = this.listenerHolder;
      connection.loadInterstitial(listener, onConnected, new MessageHandler3(presenter, 3), new ConfigUpdateListener(this, 0));
   }

   /**
    * Enabling first starts the manager if start has not run yet, then sets active and persists it;
    * disabling only clears active.
    */
   public final void setEnabledState(boolean enabled) {
      if(!this.started && enabled) {
         this.start();
      }

      this.setActive(enabled, true);
   }

   /**
    * With the active flag on, collection also counts as enabled while the network state reports a
    * connection, even when active is false. For example, active false and connected gives true
    * only when the flag is on.
    */
   public final synchronized boolean isEnabled() {
      ConfigFlag activeFlag = AppConfig.FLAG_SIGNALS_ACTIVE;
      if(((Boolean)Flags.INSTANCE.options.get(activeFlag)).booleanValue()) {
         return this.active || AppGlobals.INSTANCE.networkState.isConnected();
      } else {
         return this.active;
      }
   }

   /**
    * Signals still PENDING are skipped, and types left with none are omitted. The result
    * is an empty object when nothing qualifies.
    */
   public final synchronized JSONObject toJson() throws JSONException {
      JSONObject result = new JSONObject();
      Iterator entries = this.signalsByType.entrySet().iterator();

      while(entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         JSONArray array = new JSONArray();
         Iterator signals = ((List)entry.getValue()).iterator();

         while(signals.hasNext()) {
            AdResponseSerializer signal = (AdResponseSerializer)signals.next();
            if(signal.loadState != ResponseState.PENDING) {
               JSONObject signalJson = signal.buildStateJson();
               array.put(signalJson);
            }
         }

         if(array.length() > 0) {
            result.put((String)entry.getKey(), array);
         }
      }

      return result;
   }

   public final void start() {
      this.started = true;
      Scheduler scheduler = this.scheduler;
      // The getClass calls act as null checks: a null scheduler or tracker throws before the task
      // is attached to readyFuture.
      scheduler.getClass();
      SchedulerTask schedulerTask = new SchedulerTask(scheduler, 0);
      AppStartupTracker tracker = scheduler.tracker;
      tracker.getClass();
      TaskRunnable2 runnable = new TaskRunnable2(13, tracker, schedulerTask);
      tracker.readyFuture.addListener(runnable, tracker.executor);
      this.connection.pendingListener = this;
      this.motionSensor.listener = this;
      this.proximitySensor.listener = this;
      this.listenerHolder.adLoader = this;
      ConfigFlag keysFlag = AppConfig.PREF_LISTENER_KEYS;
      Flags flags = Flags.INSTANCE;
      // This runs only when the flag holds a non-empty key list. The list is split on a separator
      // and given to the dispatcher, and the dispatcher is registered with the default prefs. It
      // is then invoked once per key, so current values are handled without waiting for a change.
      if(!TextUtils.isEmpty((CharSequence)flags.options.get(keysFlag))) {
         SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
         List keys = Arrays.asList(((String)flags.options.get(keysFlag)).split(StringDecoder.decode(-624879086860341L)));
         PrefsChangeDispatcher dispatcher = this.prefListener;
         dispatcher.owner = keys;
         defaultPrefs.registerOnSharedPreferenceChangeListener(dispatcher);
         Iterator iterator = keys.iterator();

         while(iterator.hasNext()) {
            dispatcher.onSharedPreferenceChanged(defaultPrefs, (String)iterator.next());
         }
      }

      ConfigFlag secondaryKeysFlag = AppConfig.SECONDARY_PREF_KEYS;
      if(!TextUtils.isEmpty((CharSequence)flags.options.get(secondaryKeysFlag))) {
         // The secondary keys use a named preferences file opened in private mode (0) rather than
         // the default preferences.
         SharedPreferences namedPrefs = this.context.getSharedPreferences(StringDecoder.decode(-624887676794933L), 0);
         List keys = Arrays.asList(((String)flags.options.get(secondaryKeysFlag)).split(StringDecoder.decode(-624913446598709L)));
         PrefsChangeDispatcher dispatcher = this.secondaryPrefListener;
         dispatcher.owner = keys;
         namedPrefs.registerOnSharedPreferenceChangeListener(dispatcher);
         Iterator iterator = keys.iterator();

         while(iterator.hasNext()) {
            dispatcher.onSharedPreferenceChanged(namedPrefs, (String)iterator.next());
         }
      }

      PrefsStore prefs = AppGlobals.INSTANCE.prefsHolder.getPrefs();
      prefs.waitForLoad();
      String savedState;
      synchronized(prefs.lock) {
         savedState = prefs.storedState;
      }

      // Restoring under this manager's lock keeps active, mode, token and expiry consistent for
      // synchronized readers. persist is false, so restoring does not write the state back.
      synchronized(this) {
         if(!TextUtils.isEmpty((CharSequence)savedState)) {
            try {
               JSONObject json = new JSONObject(savedState);
               this.setActive(json.optBoolean(StringDecoder.decode(-625299993655349L), false), false);
               this.setMode(Enum.valueOf(SignalMode.class, json.optString(StringDecoder.decode(-625347238295605L), StringDecoder.decode(-606140144547893L))), false);
               this.token = json.optString(StringDecoder.decode(-606161619384373L), StringDecoder.decode(-606221748926517L));
               // A missing expiry is restored as Long.MAX_VALUE, so save keeps the token.
               this.expiry = json.optLong(StringDecoder.decode(-606234633828405L), Long.MAX_VALUE);
            } catch (JSONException e) {
               ;
            }
         }
      }

      PrefsStore latestPrefs = AppGlobals.INSTANCE.prefsHolder.getPrefs();
      latestPrefs.waitForLoad();
      String secondaryId;
      synchronized(latestPrefs.lock) {
         secondaryId = latestPrefs.secondaryId;
      }

      // stateJson ends up holding the prefs' secondaryId, read after another waitForLoad.
      this.stateJson = secondaryId;
   }

   public final void save() {
      AppGlobals globals = AppGlobals.INSTANCE;
      PrefsStore prefs = globals.prefsHolder.getPrefs();
      String state;
      // The JSON snapshot is built under this manager's lock but is written under prefs.lock only
      // after that lock is released.
      synchronized(this) {
         JSONObject json = new JSONObject();

         try {
            json.put(StringDecoder.decode(-626906311424053L), this.active);
            // mode is stored as the enum itself, and start reads it back by name with optString
            // and Enum.valueOf.
            json.put(StringDecoder.decode(-626953556064309L), this.mode);
            long expiry = this.expiry;
            globals.clock.getClass();
            // Token and expiry are saved only while expiry lies in the future, in seconds. For
            // example, expiry 1000 with the clock at 2,000,000 ms (2000 s) drops both, so the next
            // restore uses the defaults.
            if(expiry > System.currentTimeMillis() / 1000L) {
               json.put(StringDecoder.decode(-626987915802677L), this.token);
               json.put(StringDecoder.decode(-627597801158709L), this.expiry);
            }
         } catch (JSONException e) {
            ;
         }

         state = json.toString();
      }

      prefs.getClass();
      ConfigFlag enabledFlag = AppConfig.FLAG_ENABLED;
      // Nothing is written while the global flag is off. Otherwise the prefs are updated only when
      // the text differs, which avoids redundant writes; the editor step is skipped when there is
      // no editor, but persistAsync still runs.
      if(((Boolean)Flags.INSTANCE.options.get(enabledFlag)).booleanValue()) {
         prefs.waitForLoad();
         synchronized(prefs.lock) {
            if(!prefs.storedState.equals(state)) {
               prefs.storedState = state;
               SharedPreferences.Editor editor = prefs.editor;
               if(editor != null) {
                  editor.putString(StringDecoder.decode(-203405356169269L), state);
                  prefs.editor.apply();
               }

               prefs.persistAsync();
            }
         }
      }

   }

   public final synchronized void setMode(SignalMode mode, boolean persist) {
      // stopSensors must run before mode changes, because it picks the sensor from the current
      // mode. The new mode's sensor starts only while collection is enabled. An unchanged mode
      // does nothing, not even persist.
      if(this.mode != mode) {
         if(this.isEnabled()) {
            this.stopSensors();
         }

         this.mode = mode;
         if(this.isEnabled()) {
            this.startSensors();
         }

         if(persist) {
            this.save();
         }
      }

   }

   public final synchronized void setActive(boolean active, boolean persist) {
      if(this.active != active) {
         this.active = active;
         ConfigFlag activeFlag = AppConfig.FLAG_SIGNALS_ACTIVE;
         // Sensors start when active turns on while the active flag is off or the network is
         // disconnected. In the other cases they stop only if isEnabled is now false. For example,
         // with the flag on and the network connected, toggling active neither starts nor stops
         // anything, because connectivity keeps isEnabled true.
         if(active && (!((Boolean)Flags.INSTANCE.options.get(activeFlag)).booleanValue() || !AppGlobals.INSTANCE.networkState.isConnected())) {
            this.startSensors();
         } else if(!this.isEnabled()) {
            this.stopSensors();
         }

         if(persist) {
            this.save();
         }
      }
   }

   public final synchronized void stopSensors() {
      int ordinal = this.mode.ordinal();
      // Ordinal 1 maps to the shake detector and ordinal 2 to the proximity sensor; other modes
      // have no sensor. Each sensor is locked while its registration changes.
      if(ordinal != 1) {
         if(ordinal != 2) {
            return;
         }

         ProximitySensor proximity = this.proximitySensor;
         synchronized(proximity) {
            // The proximity flag is cleared only after unregistering with a non-null manager and
            // sensor, while the shake flag is cleared even when its manager is null.
            if(proximity.registered) {
               SensorManager manager = proximity.sensorManager;
               if(manager != null) {
                  Sensor sensor = proximity.sensor;
                  if(sensor != null) {
                     manager.unregisterListener(proximity, sensor);
                     proximity.registered = false;
                     Logger2.logVerbose(StringDecoder.decode(-631025185060917L));
                  }
               }
            }

            return;
         }
      }

      ShakeDetector shake = this.motionSensor;
      synchronized(shake) {
         if(shake.registered) {
            SensorManager manager = shake.sensorManager;
            if(manager != null) {
               manager.unregisterListener(shake, shake.accelerometer);
               Logger2.logVerbose(StringDecoder.decode(-600771435427893L));
            }

            shake.registered = false;
         }

      }
   }

   public final synchronized void startSensors() {
      int ordinal = this.mode.ordinal();
      // Uses the same ordinal mapping as stopSensors: 1 starts shake listening, 2 starts proximity
      // listening, and other modes start nothing.
      if(ordinal != 1) {
         if(ordinal != 2) {
            return;
         }

         this.proximitySensor.startListening();
      } else {
         this.motionSensor.startListening();
      }

   }
}
