/*
 * Provider that returns one of eight kinds of object, chosen by the int given at construction: a
 * handler, the shared ad context, a fresh ad holder, a request handler registry, a shared
 * executor, a new single-thread executor or a thread factory. Cases 4 and 6 both return
 * ExecutorHolder.defaultExecutor after a null check. Case 5 builds a new executor on every call.
 * Any value other than 0 to 6 falls through to the thread factory.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory implements Provider2 {
  public final int switchingField;

  public ExecutorFactory(int switchingField) {
    this.switchingField = switchingField;
  }

  static AdContext3 getAdContext() {
    return AdContext3.INSTANCE;
  }

  static AdHolder createAdHolder() {
    // Each call gives a separate holder that starts with no response.
    AdHolder adState = new AdHolder();
    adState.response = null;
    return adState;
  }

  static RequestHandlerRegistry createRequestHandlerRegistry() {
    return new RequestHandlerRegistry();
  }

  static Executor2 getLightweightExecutor() {
    Executor2 scheduler = ExecutorHolder.defaultExecutor;
    Parcels.checkNotNullDefault(scheduler);
    return scheduler;
  }

  // Single worker thread that is allowed to time out after a minute of idleness.
  static ManagedExecutorService createSingleThreadExecutor() {
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            1,
            1,
            60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue(),
            Executors.defaultThreadFactory());
    // With core timeout allowed, the single thread ends after 60 idle seconds and is created again
    // for the next task. The no-argument LinkedBlockingQueue is unbounded, so tasks queue up
    // rather than being rejected for capacity.
    executor.allowCoreThreadTimeOut(true);
    // The unconfigurable wrapper hides the pool's setters, so callers cannot change its size or
    // timeout.
    ExecutorService delegate = Executors.unconfigurableExecutorService(executor);
    ManagedExecutorService managedExecutor;
    // The wrapper is adapted to ManagedExecutorService: it is used as is if it already is one,
    // wrapped as a scheduled executor if it is scheduled, and otherwise wrapped in Executor2.
    if ((delegate instanceof ManagedExecutorService)) {
      managedExecutor = (ManagedExecutorService) delegate;
    } else {
      if ((delegate instanceof ScheduledExecutorService)) {
        managedExecutor = new ManagedScheduledExecutor((ScheduledExecutorService) delegate);
      } else {
        managedExecutor = new Executor2(delegate);
      }
    }
    Parcels.checkNotNullDefault(managedExecutor);
    return managedExecutor;
  }

  static Executor2 getDefaultScheduler() {
    Executor2 scheduler = ExecutorHolder.defaultExecutor;
    Parcels.checkNotNullDefault(scheduler);
    return scheduler;
  }

  static NamedThreadFactory2 createThreadFactory() {
    return new NamedThreadFactory2(1);
  }

  @Override
  public final Object get() {
    switch (switchingField) {
      case 0:
        return new DefaultHandler();
      case 1:
        return getAdContext();
      case 2:
        return createAdHolder();
      case 3:
        return createRequestHandlerRegistry();
      case 4:
        return getLightweightExecutor();
      case 5:
        return createSingleThreadExecutor();
      case 6:
        return getDefaultScheduler();
      default:
        return createThreadFactory();
    }
  }
}
