/*
 * Provider that takes one object from a lazy provider, casts it to a listener type chosen by the
 * int given at construction, and pairs it with an executor. The null-checked ioExecutor is used
 * for 0 to 7, 9 to 12 and 19; inlineExecutor for 8, 13 to 18, 21 to 24, 28 and default;
 * lightweightExecutor for 25 to 27. Cases 9, 21, 24 and default wrap the pair in a one-element
 * set. Case 20 instead returns the url from the settings.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class TaskFactory implements Provider2 {
  public final int switchingField;

  public final LazyProvider2 arg;

  public TaskFactory(LazyProvider2 arg, int switchingField) {
    this.switchingField = switchingField;
    this.arg = arg;
  }

  // Pairs the provided listener with the executor it should be notified on.
  @Override
  public final Object get() {
    LazyProvider2 arg = this.arg;
    switch (switchingField) {
      case 0:
        {
          // The cast throws ClassCastException if the provider's object is not of this case's
          // listener type.
          AdLifecycleListener listener = (AdLifecycleListener) arg.get();
          // ioExecutor is checked for null before use; the inline and lightweight executors are
          // used without a check.
          Executor2 executor = ExecutorHolder.ioExecutor;
          Parcels.checkNotNullDefault(executor);
          return new ExecutorSupplier(listener, executor);
        }
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
        {
          AdLoadListener listener = (AdLoadListener) arg.get();
          Executor2 executor = ExecutorHolder.ioExecutor;
          Parcels.checkNotNullDefault(executor);
          return new ExecutorSupplier(listener, executor);
        }
      case 7:
        {
          VideoEventListener listener = (VideoEventListener) arg.get();
          Executor2 executor = ExecutorHolder.ioExecutor;
          Parcels.checkNotNullDefault(executor);
          return new ExecutorSupplier(listener, executor);
        }
      case 8:
        {
          AdClickHost listener = (AdClickHost) arg.get();
          return new ExecutorSupplier(listener, ExecutorHolder.inlineExecutor);
        }
      case 9:
        {
          AppEventListener listener = (AppEventListener) arg.get();
          Executor2 executor = ExecutorHolder.ioExecutor;
          Parcels.checkNotNullDefault(executor);
          ExecutorSupplier supplier = new ExecutorSupplier(listener, executor);
          // Case 9 returns an immutable one-element set rather than the pair itself.
          return Collections.singleton(supplier);
        }
      case 10:
      case 11:
      case 12:
        {
          VideoEventListener listener = (VideoEventListener) arg.get();
          Executor2 executor = ExecutorHolder.ioExecutor;
          Parcels.checkNotNullDefault(executor);
          return new ExecutorSupplier(listener, executor);
        }
      case 13:
      case 14:
        {
          ReportingListener listener = (ReportingListener) arg.get();
          return new ExecutorSupplier(listener, ExecutorHolder.inlineExecutor);
        }
      case 15:
      case 16:
        {
          PaidEventListener listener = (PaidEventListener) arg.get();
          return new ExecutorSupplier(listener, ExecutorHolder.inlineExecutor);
        }
      case 17:
      case 18:
        {
          RewardListener listener = (RewardListener) arg.get();
          return new ExecutorSupplier(listener, ExecutorHolder.inlineExecutor);
        }
      case 19:
        {
          LifecycleListener listener = (LifecycleListener) arg.get();
          Executor2 executor = ExecutorHolder.ioExecutor;
          Parcels.checkNotNullDefault(executor);
          return new ExecutorSupplier(listener, executor);
        }
      case 20:
        {
          // Case 20 returns a String, not a pair; a null url fails the check.
          String value = ((ConfigHolder) arg.get()).settings.url;
          Parcels.checkNotNullDefault(value);
          return value;
        }
      case 21:
      case 24:
        {
          MetricsListener listener = (MetricsListener) arg.get();
          Executor2 executor = ExecutorHolder.inlineExecutor;
          // Cases 21 and 24 give the same result: an immutable set holding one inline pair.
          Set set = Collections.singleton(new ExecutorSupplier(listener, executor));
          Parcels.checkNotNullDefault(set);
          return set;
        }
      case 22:
      case 23:
        {
          SignalListener listener = (SignalListener) arg.get();
          return new ExecutorSupplier(listener, ExecutorHolder.inlineExecutor);
        }
      case 25:
      case 26:
      case 27:
        {
          ErrorListener listener = (ErrorListener) arg.get();
          // Error listeners are the only ones paired with the lightweight executor.
          return new ExecutorSupplier(listener, ExecutorHolder.lightweightExecutor);
        }
      case 28:
        {
          FullScreenListener listener = (FullScreenListener) arg.get();
          return new ExecutorSupplier(listener, ExecutorHolder.inlineExecutor);
        }
      // Every value not listed above, including negatives and anything above 28, builds a
      // one-element set holding a metrics listener paired with the inline executor.
      default:
        {
          MetricsListener listener = (MetricsListener) arg.get();
          Set set = Collections.singleton(new ExecutorSupplier(listener, ExecutorHolder.inlineExecutor));
          Parcels.checkNotNullDefault(set);
          return set;
        }
    }
  }
}
