package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

/**
 * Describes a method to be looked up reflectively; the lookup task is submitted to the host's
 * executor on construction.
 */
public final class ReflectiveMethodLookup {

  public volatile Method method = null;
  /**
   * A count of one, so a single countDown releases every waiter.
   */
  public final CountDownLatch ready = new CountDownLatch(1);
  public final MethodRegistry host;
  public final String methodName;
  public final String fallbackMethodName;
  public final Class[] parameters;

  public ReflectiveMethodLookup(
      MethodRegistry host,
      String methodName,
      String fallbackMethodName,
      Class... parameters) {
    this.host = host;
    this.methodName = methodName;
    this.fallbackMethodName = fallbackMethodName;
    this.parameters = parameters;
    // Submitted only after all fields are set, so the task sees a fully assigned object.
    host.executor.submit(new TaskRunner3(this, 19));
  }

}
