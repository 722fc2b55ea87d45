/*
 * Process-wide singleton that installs a session module and uses it to build encoded signal
 * strings. getInstance wires the logger, both stores, the module loader and the metrics snapshot,
 * then runs initialize and refreshIfStale. fetchAndApply fetches a payload and parses it. It skips
 * the payload when it matches the installed session, otherwise it saves it to one of the two
 * stores and loads it through the module loader. Each signal call updates timers, may submit a
 * refresh task, then builds a report map and encodes the module's output while holding the
 * module's monitor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class SignalManager2 implements ViewEventHandler {
   public final Context context;
   public final AudioTrackLauncher logger;
   public final VersionedKeyStore localStore;
   public final AdCacheManager remoteStore;
   public final DexModuleLoader sessionHolder;
   public final MetricsSnapshot requestBuilder;
   public final ExecutorService executor;
   /**
    * Only values 3, 5, 6, 7 and 8 allow sessions to load or refresh. Any other value makes
    * loadCurrentSession return null and refreshIfStale schedule nothing but release initLatch.
    */
   public final int trigger;
   /**
    * Epoch seconds of the last successful save and reload. refreshIfStale waits 3600 s from it,
    * and the initial 0 lets the first call through.
    */
   public volatile long lastCheckSeconds = 0L;
   /**
    * Guards refreshIfStale only; initialize synchronizes on this object instead.
    */
   public final Object lock = new Object();
   /**
    * Assigned only inside the synchronized getInstance.
    */
   public static SignalManager2 instance;
   /**
    * Set true after loadModule succeeds in initialize or fetchAndApply; nothing here sets it back
    * to false.
    */
   public volatile boolean ready = false;
   /** True while a fetchAndApply runs; guarded by lock. */
   public boolean running;
   /**
    * When true, refreshIfStale returns at once, both before and after it takes lock.
    */
   public volatile boolean loaded;
   /**
    * Released once, either by a successful initialize, by the first fetchAndApply to finish, or
    * by refreshIfStale when the trigger allows no fetch.
    */
   public final CountDownLatch initLatch;
   /**
    * Null unless getInstance saw USE_FX set, so each use checks for null first.
    */
   public final FrameTimer clickTracker;
   /**
    * Null unless USE_TIMER was set at creation; the signal methods touch it only behind that same
    * flag.
    */
   public final InteractionTimer scrollTracker;
   public final RequestHelper tokenGenerator;
   /**
    * Null unless USE_BOUNDARY was set; setStackTrace checks for null.
    */
   public final BoundaryListenerAdapter stackTraceHolder;

   public SignalManager2(Context context, AudioTrackLauncher logger, VersionedKeyStore localStore, AdCacheManager remoteStore, DexModuleLoader sessionHolder, MetricsSnapshot requestBuilder, ExecutorService executor, SecurityHelper securityHelper, int trigger, FrameTimer clickTracker, InteractionTimer scrollTracker, BoundaryListenerAdapter stackTraceHolder) {
      this.context = context;
      this.logger = logger;
      this.localStore = localStore;
      this.remoteStore = remoteStore;
      this.sessionHolder = sessionHolder;
      this.requestBuilder = requestBuilder;
      this.executor = executor;
      this.trigger = trigger;
      this.clickTracker = clickTracker;
      this.scrollTracker = scrollTracker;
      this.stackTraceHolder = stackTraceHolder;
      this.ready = false;
      this.initLatch = new CountDownLatch(1);
      // Passed to both store calls in fetchAndApply.
      this.tokenGenerator = new RequestHelper(securityHelper, 6);
   }

   /**
    * One fetch and install pass. Every return inside the try still runs the finally block, so
    * initLatch is released after the first pass even when it stops early.
    */
   public static void fetchAndApply(SignalManager2 manager) {
      long startMillis = System.currentTimeMillis();
      // The installed session's title and description go with the fetch; both are null when
      // nothing is stored or the trigger is unsupported.
      ListenerHolder current = manager.loadCurrentSession();
      String name;
      String hash;
      if(current != null) {
         name = ((MetricsMessage2)current.message).getTitle();
         hash = ((MetricsMessage2)current.message).getDescription();
      } else {
         name = null;
         hash = null;
      }

      try {
         Context context = manager.context;
         int trigger = manager.trigger;
         StringDecoder.decode(-123329985902645L);
         FetchResult result = CoroutineUtils.fetch(context, trigger, name, hash, manager.logger);
         byte[] payload = result.payload;
         // A null or empty payload logs 5009 with the elapsed milliseconds and stores nothing.
         if(payload == null || payload.length == 0) {
            manager.logger.logEvent(5009, System.currentTimeMillis() - startMillis);
            return;
         }

         SessionMessage message;
         try {
            message = SessionMessage.parseFrom(ByteSequence.copyFrom(payload, 0, payload.length), Instances.DEFAULT);
         } catch (NullPointerException e) {
            manager.logger.logEvent(2030, System.currentTimeMillis() - startMillis);
            return;
         }

         // The message is applied only if its title, its description and its byte field are all
         // non-empty; otherwise 5010 is logged below.
         if(!message.getSettings().getTitle().isEmpty() && !message.getSettings().getDescription().isEmpty() && message.getEmptyBytes().toByteArray().length != 0) {
            ListenerHolder existing = manager.loadCurrentSession();
            if(existing != null) {
               MetricsMessage2 existingMessage = (MetricsMessage2)existing.message;
               // A matching title and description count as unchanged. For example, title "a" and
               // description "b" on both sides log 5010 and keep the current module.
               // lastCheckSeconds is not updated, so this attempt does not throttle the next
               // refreshIfStale.
               if(message.getSettings().getTitle().equals(existingMessage.getTitle()) && message.getSettings().getDescription().equals(existingMessage.getDescription())) {
                  manager.logger.logEvent(5010, System.currentTimeMillis() - startMillis);
                  return;
               }
            }

            RequestHelper helper = manager.tokenGenerator;
            int status = result.status;
            ConfigFlag sessionFlag = AppConfig.SESSION_FLAG;
            boolean saved;
            // With SESSION_FLAG on, the status chooses the remote path: 3 saves to prefs, 4 stores
            // with the token helper, and any other value logs 4009 and stops. With the flag off,
            // localStore is used and status is ignored.
            if(((Boolean)SharedDefaults.INSTANCE.store.get(sessionFlag)).booleanValue()) {
               if(status == 3) {
                  saved = manager.remoteStore.saveToPrefs(message);
               } else {
                  if(status != 4) {
                     manager.logger.logEvent(4009, System.currentTimeMillis() - startMillis);
                     return;
                  }

                  saved = manager.remoteStore.store(message, helper);
               }
            } else {
               saved = manager.localStore.store(message, helper);
            }

            if(saved) {
               ListenerHolder updated = manager.loadCurrentSession();
               if(updated != null) {
                  if(manager.sessionHolder.loadModule(updated)) {
                     manager.ready = true;
                  }

                  // This runs whenever the saved session reloads, even if loadModule failed, so
                  // refreshIfStale is throttled for the next hour either way.
                  manager.lastCheckSeconds = System.currentTimeMillis() / 1000L;
               }

               return;
            }

            manager.logger.logEvent(4009, System.currentTimeMillis() - startMillis);
            return;
         }

         manager.logger.logEvent(5010, System.currentTimeMillis() - startMillis);
         return;
      } catch (InvalidMessageException e) {
         manager.logger.logFailure(4002, System.currentTimeMillis() - startMillis, e);
      } finally {
         manager.initLatch.countDown();
      }

   }

   /**
    * Builds everything only on the first call. Later calls return the same instance and ignore
    * every argument, including a different context or executor.
    */
   public static synchronized SignalManager2 getInstance(Context context, ExecutorService service, TimingInfo timingInfo, boolean flag) {
      if(instance == null) {
         AudioTrackLauncher logger = AudioTrackLauncher.create(context, service, flag);
         ConfigFlag valueHolderFlag = AppConfig.USE_VALUE_HOLDER;
         SharedDefaults defaults = SharedDefaults.INSTANCE;
         ValueHolder3 valueHolder;
         // Each optional component exists only when its flag is on; otherwise null is passed along
         // in its place.
         if(((Boolean)defaults.store.get(valueHolderFlag)).booleanValue()) {
            valueHolder = ValueHolder3.forDefaultNetwork(context);
         } else {
            valueHolder = null;
         }

         FrameTimer frameTimer;
         if(((Boolean)defaults.store.get(AppConfig.USE_FX)).booleanValue()) {
            frameTimer = FrameTimer.create(context, service);
         } else {
            frameTimer = null;
         }

         InteractionTimer interactionTimer;
         if(((Boolean)defaults.store.get(AppConfig.USE_TIMER)).booleanValue()) {
            interactionTimer = new InteractionTimer();
         } else {
            interactionTimer = null;
         }

         BoundaryListenerAdapter boundaryAdapter;
         if(((Boolean)defaults.store.get(AppConfig.USE_BOUNDARY)).booleanValue()) {
            boundaryAdapter = new BoundaryListenerAdapter(12);
         } else {
            boundaryAdapter = null;
         }

         ListenerHolder holder = ListenerHolder.create(context, service, logger, timingInfo);
         NetworkCallbackState signalTracker = new NetworkCallbackState(context);
         MetricsSnapshot snapshot = new MetricsSnapshot(timingInfo, holder, new ViewTracker2(context, signalTracker), signalTracker, valueHolder, frameTimer, interactionTimer, boundaryAdapter);
         // The same level becomes the key store version, the cache manager's argument and the
         // manager's trigger, so it also decides whether sessions load at all.
         int level = Logging.computeLevel(context, logger);
         SecurityHelper securityHelper = new SecurityHelper(17);
         VersionedKeyStore keyStore = new VersionedKeyStore();
         // The key store's fields are filled directly after construction: a preferences file and
         // two app-private directories, prepared with ensureDirectory using false and true.
         keyStore.lock = context.getSharedPreferences(StringDecoder.decode(-1075081853794357L), 0);
         File directory = context.getDir(StringDecoder.decode(-1075116213532725L), 0);
         SharedHelpers.ensureDirectory(directory, false);
         keyStore.slot = directory;
         directory = context.getDir(StringDecoder.decode(-1075150573271093L), 0);
         SharedHelpers.ensureDirectory(directory, true);
         keyStore.listeners = directory;
         keyStore.version = level;
         ServiceHolder2 serviceHolder = new ServiceHolder2(logger, 12);
         ConfigFlag cacheFlag = AppConfig.USE_CACHE_FLAG;
         SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
         boolean useCache = ((Boolean)sharedDefaults.store.get(cacheFlag)).booleanValue();
         AdCacheManager cacheManager = new AdCacheManager(context, level, serviceHolder, useCache);
         DexModuleLoader moduleLoader = new DexModuleLoader(context, snapshot, logger, securityHelper);
         instance = new SignalManager2(context, logger, keyStore, cacheManager, moduleLoader, snapshot, service, securityHelper, level, frameTimer, interactionTimer, boundaryAdapter);
         // initialize runs first, so a stored session is installed, and the latch possibly
         // released, before refreshIfStale can submit any task.
         instance.initialize();
         instance.refreshIfStale();
      }

      return instance;
   }

   @Override
   public final void onTouchEvent(MotionEvent event) {
      // With no installed module, the event is dropped. A ConfigException is logged with its own
      // code and -1 for the time; other exceptions propagate to the caller.
      AdController controller = this.sessionHolder.getCurrentModule();
      if(controller != null) {
         try {
            controller.onTouch(event);
         } catch (ConfigException e) {
            this.logger.logFailure(e.errorCode, -1L, e);
         }

      }
   }

   @Override
   public final void onViewAttached(View view) {
      // Sets the view on requestBuilder's tracker.
      this.requestBuilder.deviceInfo.setView(view);
   }

   @Override
   public final String getSignals(Context context) {
      FrameTimer frameTimer = this.clickTracker;
      if(frameTimer != null && frameTimer.enabled) {
         frameTimer.lastUseMillis = System.currentTimeMillis();
      }

      if(((Boolean)SharedDefaults.INSTANCE.store.get(AppConfig.USE_TIMER)).booleanValue()) {
         // Shifts the timestamps: previousTime takes the old lastTime, then lastTime becomes the
         // current uptime. For example, calls at 1000 and 1500 ms leave previousTime 1000 and
         // lastTime 1500.
         this.scrollTracker.previousTime = this.scrollTracker.lastTime;
         this.scrollTracker.lastTime = SystemClock.uptimeMillis();
      }

      // Runs on every call before the module is read, so a call may submit a refresh task yet
      // still use the module installed now.
      this.refreshIfStale();
      AdController controller = this.sessionHolder.getCurrentModule();
      if(controller != null) {
         long startMillis = System.currentTimeMillis();
         String signals;
         // Holding the module's monitor makes concurrent signal calls on the same module run one
         // at a time.
         synchronized(controller) {
            HashMap map = ((MetricsSnapshot)controller.queue).buildReport();
            map.put(StringDecoder.decode(-1076091171108917L), StringDecoder.decode(-1076099761043509L));
            map.put(StringDecoder.decode(-1076108350978101L), context);
            map.put(StringDecoder.decode(-1076125530847285L), null);
            signals = AdController.encode(controller.getSignals(map));
         }

         this.logger.logEvent(5001, System.currentTimeMillis() - startMillis, null, signals, null);
         return signals;
      } else {
         // With no module, a fixed decoded string is returned and no event is logged.
         return StringDecoder.decode(-123308511066165L);
      }
   }

   @Override
   public final void setStackTrace(StackTraceElement[] elements) {
      if(this.stackTraceHolder != null) {
         List elementList = Arrays.asList(elements);
         BoundaryListenerAdapter holder = this.stackTraceHolder;
         // The array is copied into a new ArrayList, so later changes to the caller's array do not
         // reach the stored list.
         holder.adapterOrProvider = new ArrayList(elementList);
      }

   }

   @Override
   public final String getVersion(Context context) {
      // Returns the same decoded string for any context.
      return StringDecoder.decode(-123312806033461L);
   }

   @Override
   public final String getSignals(Context context, String request, View view) {
      // Same as the four-argument form with a null activity.
      return this.getSignals(context, request, view, (Activity)null);
   }

   @Override
   public final String getSignals(Context context, String request, View view, Activity activity) {
      FrameTimer frameTimer = this.clickTracker;
      if(frameTimer != null && frameTimer.enabled) {
         frameTimer.lastUseMillis = System.currentTimeMillis();
      }

      if(((Boolean)SharedDefaults.INSTANCE.store.get(AppConfig.USE_TIMER)).booleanValue()) {
         // Uses the B pair of timestamps, kept apart from the pair used by the context-only
         // getSignals.
         this.scrollTracker.previousTimeB = this.scrollTracker.lastTimeB;
         this.scrollTracker.lastTimeB = SystemClock.uptimeMillis();
      }

      this.refreshIfStale();
      AdController controller = this.sessionHolder.getCurrentModule();
      if(controller != null) {
         long startMillis = System.currentTimeMillis();
         String signals;
         synchronized(controller) {
            MetricsSnapshot snapshot = (MetricsSnapshot)controller.queue;
            HashMap map = snapshot.buildBaseReport();
            ViewTracker2 viewTracker = snapshot.deviceInfo;
            // A pending state whose view is gone becomes -3
            if(viewTracker.viewState <= -2L) {
               Reference viewRef = viewTracker.viewRef;
               if((viewRef != null ? (View)viewRef.get() : null) == null) {
                  viewTracker.viewState = -3L;
               }
            }

            Long viewState = viewTracker.viewState;
            // The view state is stored boxed, after the -3 adjustment above.
            map.put(StringDecoder.decode(-517668113217589L), viewState);
            map.put(StringDecoder.decode(-1075897897580597L), StringDecoder.decode(-1075906487515189L));
            map.put(StringDecoder.decode(-1075915077449781L), context);
            map.put(StringDecoder.decode(-1075932257318965L), request);
            map.put(StringDecoder.decode(-1075945142220853L), null);
            map.put(StringDecoder.decode(-1075962322090037L), view);
            map.put(StringDecoder.decode(-1075983796926517L), activity);
            signals = AdController.encode(controller.getSignals(map));
         }

         this.logger.logEvent(5000, System.currentTimeMillis() - startMillis, null, signals, null);
         return signals;
      } else {
         return StringDecoder.decode(-123304216098869L);
      }
   }

   @Override
   public final void simulateTouch(int x, int y, int upTime) {
      // Without USE_TOUCH, or without display metrics, nothing is sent.
      if(((Boolean)SharedDefaults.INSTANCE.store.get(AppConfig.USE_TOUCH)).booleanValue()) {
         DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
         if(metrics != null) {
            byte downAction = 0;
            long baseTime = 0L;
            float pointX = (float)x;
            float density = metrics.density;
            float pointY = (float)y;
            // Coordinates are scaled by density; for example, x = 10 at density 2.5 gives 25.0.
            // Down, move and up events (actions 0, 2 and 1) pass through onTouchEvent and are each
            // recycled after use. Only the up event carries upTime as its event time.
            MotionEvent event = MotionEvent.obtain(baseTime, baseTime, downAction, pointX * density, pointY * metrics.density, 0.0F, 0.0F, 0, 0.0F, 0.0F, 0, 0);
            this.onTouchEvent(event);
            event.recycle();
            event = MotionEvent.obtain(0L, 0L, 2, pointX * metrics.density, pointY * metrics.density, 0.0F, 0.0F, 0, 0.0F, 0.0F, 0, 0);
            this.onTouchEvent(event);
            event.recycle();
            event = MotionEvent.obtain(baseTime, (long)upTime, 1, pointX * metrics.density, pointY * metrics.density, 0.0F, 0.0F, 0, 0.0F, 0.0F, 0, 0);
            this.onTouchEvent(event);
            event.recycle();
         }
      }

   }

   @Override
   public final String getSignalsWithView(Context context, View view) {
      FrameTimer frameTimer = this.clickTracker;
      if(frameTimer != null && frameTimer.enabled) {
         frameTimer.lastUseMillis = System.currentTimeMillis();
      }

      if(((Boolean)SharedDefaults.INSTANCE.store.get(AppConfig.USE_TIMER)).booleanValue()) {
         // Records the view with the timer instead of shifting timestamps.
         this.scrollTracker.trackView(context, view);
      }

      this.refreshIfStale();
      AdController controller = this.sessionHolder.getCurrentModule();
      if(controller != null) {
         long startMillis = System.currentTimeMillis();
         String signals;
         synchronized(controller) {
            MetricsSnapshot snapshot = (MetricsSnapshot)controller.queue;
            HashMap map = snapshot.buildBaseReport();
            BoundaryListenerAdapter config = snapshot.config;
            if(config != null) {
               String key = StringDecoder.decode(-517526379296821L);
               // Takes the list and replaces it with an empty one, so each captured stack trace
               // goes into at most one report. The value must be a List.
               List stackTrace = (List)config.adapterOrProvider;
               config.adapterOrProvider = Collections.emptyList();
               map.put(key, stackTrace);
            }

            map.put(StringDecoder.decode(-1076000976795701L), StringDecoder.decode(-1076009566730293L));
            map.put(StringDecoder.decode(-1076018156664885L), context);
            map.put(StringDecoder.decode(-1076035336534069L), null);
            map.put(StringDecoder.decode(-1076052516403253L), view);
            map.put(StringDecoder.decode(-1076073991239733L), null);
            signals = AdController.encode(controller.getSignals(map));
         }

         this.logger.logEvent(5002, System.currentTimeMillis() - startMillis, null, signals, null);
         return signals;
      } else {
         return StringDecoder.decode(-123325690935349L);
      }
   }

   /** Blocks until the first stored or fetched session has been installed, or fetching gave up. */
   public final void awaitReady() {
      try {
         this.initLatch.await();
      } catch (InterruptedException e) {
         // After an interrupt the flag is set again and the method returns even though the latch
         // was not released; ready tells whether a module was actually installed.
         Thread.currentThread().interrupt();
      }
   }

   /**
    * The latch is released here only on a successful install. If there is no stored session or
    * the install fails, it waits for fetchAndApply, or for refreshIfStale when no fetch is made.
    */
   public final synchronized void initialize() {
      long startMillis = System.currentTimeMillis();
      ListenerHolder holder = this.loadCurrentSession();
      if(holder != null) {
         // A failed loadModule logs nothing here and leaves the latch held.
         if(this.sessionHolder.loadModule(holder)) {
            this.ready = true;
            this.initLatch.countDown();
         }

      } else {
         // Event 4013 means no stored session was found.
         this.logger.logEvent(4013, System.currentTimeMillis() - startMillis);
      }
   }

   // Schedules a fetch at most once an hour, and only when the installed session expires within the hour
   public final void refreshIfStale() {
      if(!this.loaded) {
         synchronized(this.lock) {
            if(this.loaded) {
               return;
            }

            // For example, with lastCheckSeconds at 1000, a call at 4500 s returns because 3500 <
            // 3600, while a call at 4600 s goes on.
            if(System.currentTimeMillis() / 1000L - this.lastCheckSeconds < 3600L) {
               return;
            } else {
               DexModuleLoader loader = this.sessionHolder;
               ListenerHolder holder;
               // The installed module's session is read under the loader's own lock.
               synchronized(loader.lock) {
                  AdController controller = loader.currentModule;
                  if(controller != null) {
                     holder = (ListenerHolder)controller.target;
                  } else {
                     holder = null;
                  }
               }

               // getCreatedAt is compared with the current epoch seconds. For example, a value of
               // now + 7200 returns here, while now + 1800 goes on to schedule.
               if(holder != null && ((MetricsMessage2)holder.message).getCreatedAt() - System.currentTimeMillis() / 1000L >= 3600L) {
                  return;
               } else {
                  byte supported;
                  switch(this.trigger - 1) {
                  case 2:
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                     supported = 1;
                     break;
                  default:
                     supported = 0;
                  }

                  if(supported != 0) {
                     // lastCheckSeconds changes only after a successful save and reload. Until
                     // then, every call that gets past the checks submits another task.
                     this.executor.execute(new TaskRunner3(this, 16));
                  } else {
                     // No fetch will come for this trigger, so awaitReady has nothing to wait for.
                     this.initLatch.countDown();
                  }

               }
            }
         }
      }
   }

   /**
    * Finds the stored session and its files, using the remote cache when SESSION_FLAG is on and
    * the local key store otherwise. Returns null when the trigger is unsupported or nothing is
    * stored.
    */
   public final ListenerHolder loadCurrentSession() {
      byte supported;
      switch(this.trigger - 1) {
      case 2:
      case 4:
      case 5:
      case 6:
      case 7:
         supported = 1;
         break;
      default:
         supported = 0;
      }

      if(supported == 0) {
         return null;
      } else {
         long startMillis;
         if(((Boolean)SharedDefaults.INSTANCE.store.get(AppConfig.SESSION_FLAG)).booleanValue()) {
            AdCacheManager cacheManager = this.remoteStore;
            startMillis = System.currentTimeMillis();
            // The remote path holds AdCacheManager's static lock, which all cache managers share,
            // while it loads the session and resolves its files.
            synchronized(AdCacheManager.lock) {
               MetricsMessage2 message = cacheManager.load(1);
               if(message == null) {
                  cacheManager.logEvent(4022, startMillis);
                  return null;
               } else {
                  File cacheDir = cacheManager.getCacheDir(message.getTitle());
                  File primaryFile = new File(cacheDir, StringDecoder.decode(-1074957299742773L));
                  File moduleFile = primaryFile;
                  // Falls back to a second file name when the first file is absent; the fallback's
                  // existence is not checked.
                  if(!primaryFile.exists()) {
                     moduleFile = new File(cacheDir, StringDecoder.decode(-1074995954448437L));
                  }

                  File secondFile = new File(cacheDir, StringDecoder.decode(-1075017429284917L));
                  File thirdFile = new File(cacheDir, StringDecoder.decode(-1075038904121397L));
                  // Success is logged as 5016 and a miss as 4022; the local path logs neither.
                  cacheManager.logEvent(5016, startMillis);
                  return new ListenerHolder(message, moduleFile, secondFile, thirdFile);
               }
            }
         } else {
            VersionedKeyStore keyStore = this.localStore;
            MetricsMessage2 message = keyStore.loadKey(1);
            if(message == null) {
               return null;
            } else {
               String name = message.getTitle();
               File directory = keyStore.getDirectory();
               File primaryFile = SharedHelpers.buildFile(name, StringDecoder.decode(-1074424723798069L), directory);
               File moduleFile = primaryFile;
               if(!primaryFile.exists()) {
                  directory = keyStore.getDirectory();
                  moduleFile = SharedHelpers.buildFile(name, StringDecoder.decode(-1074463378503733L), directory);
               }

               directory = keyStore.getDirectory();
               File thirdFile = SharedHelpers.buildFile(name, StringDecoder.decode(-1074484853340213L), directory);
               directory = keyStore.getDirectory();
               // The file built inline is the holder's third argument and thirdFile its fourth,
               // the same order as in the remote path.
               return new ListenerHolder(message, moduleFile, SharedHelpers.buildFile(name, StringDecoder.decode(-1075060378957877L), directory), thirdFile);
            }
         }
      }
   }
}
