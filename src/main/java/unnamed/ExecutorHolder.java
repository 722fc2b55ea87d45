package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide executors, all created once during class initialization.
 */
public abstract class ExecutorHolder {
   public static final ScheduledExecutor scheduledExecutor;
   public static final Executor2 cpuExecutor;
   public static final Executor2 ioExecutor;
   public static final Executor2 backgroundExecutor;
   public static final Executor2 inlineExecutor;
   public static final Executor2 defaultExecutor;

   static {
      ConfigFlag customPoolFlag = AppConfig.customPoolEnabled;
      ThreadPoolExecutor pool;
      SharedDefaults defaults = SharedDefaults.INSTANCE;
      FlagValues options = defaults.options;
      // The custom pool is used only when its flag is true and both the size flag and the timeout
      // flag are set. Anything missing falls back to the default pool.
      if (options.getFlagValue(customPoolFlag) != null && (Boolean)options.getFlagValue(customPoolFlag)
            && options.getFlagValue(AppConfig.corePoolSize) != null
            && options.getFlagValue(AppConfig.coreTimeoutEnabled) != null) {
         // core and maximum size both come from the core pool size flag
         pool = new ThreadPoolExecutor((Integer)options.getFlagValue(AppConfig.corePoolSize), (Integer)options.getFlagValue(AppConfig.corePoolSize), 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory3(StringDecoder.decode(-398950922188853L), 1));
         pool.allowCoreThreadTimeOut((Boolean)options.getFlagValue(AppConfig.coreTimeoutEnabled));
      } else {
         // Two core threads and no upper bound. The SynchronousQueue hands each task straight to a
         // thread, so a new thread starts whenever all threads are busy. Idle extra threads exit
         // after 10 s.
         pool = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory3(StringDecoder.decode(-398985281927221L), 1));
      }

      defaultExecutor = new Executor2(pool);
      // Five threads share an unbounded queue, so the pool never grows past five. Core timeout
      // lets idle threads exit after 10 s.
      pool = new ThreadPoolExecutor(5, 5, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory3(StringDecoder.decode(-398920857417781L), 1));
      pool.allowCoreThreadTimeOut(true);
      ioExecutor = new Executor2(pool);
      // One thread with a queue, so tasks run one at a time in submission order.
      pool = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory3(StringDecoder.decode(-398873612777525L), 1));
      pool.allowCoreThreadTimeOut(true);
      backgroundExecutor = new Executor2(pool);
      scheduledExecutor = new ScheduledExecutor(3, new NamedThreadFactory3(StringDecoder.decode(-398285202257973L), 1));
      cpuExecutor = new Executor2(new ExecutorAdapter(3));
      inlineExecutor = new Executor2(DirectExecutor.INLINE);
   }

   /** The scheduled executor under the name its timeout and refresh callers use. */
   public static final ScheduledExecutor scheduler = scheduledExecutor;

   /** The default executor under the name the ad id signal's binding reads it by. */
   public static final Executor2 adExecutor = defaultExecutor;

   public static final Executor2 SECONDARY = backgroundExecutor;

   /** The default executor under the name the delayed callbacks of a timeout are queued by. */
   public static final Executor2 executor = defaultExecutor;

   /** The default executor under the lightweight-work name ExecutorFactory binds it by too. */
   public static final Executor2 lightweightExecutor = defaultExecutor;
}
