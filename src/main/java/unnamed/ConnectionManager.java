/*
 * Sends bundle requests to a remote service that is reached through one fixed intent. The remote
 * side is only set up when the app's signature check passes at construction; otherwise service
 * stays null and dispatchRequest just logs an error. The two strings of each request are checked
 * with PackagePredicate. If neither matches, an error is logged and the wrapper gets a PageKey
 * with 8160. A request that passes becomes a BundleDispatchTask, posted through the reporter's
 * postToMain.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public final class ConnectionManager {
  public static final TaggedLogger logger = new TaggedLogger(StringDecoder.decode(-1061672965896245L), 2);

  /**
   * The intent has a fixed action and is limited to one package. It is built once in the static
   * block and shared by every instance's reporter.
   */
  public static final Intent bindIntent;

  static {
    String str1 = StringDecoder.decode(-1061767455176757L);

    Intent localIntent = new Intent(str1);
    String name =
        StringDecoder.decode(-1060384475707445L);
    bindIntent = localIntent.setPackage(name);
  }

  public final CrashReporter service;

  /** The connection to the remote service; its service stays null until the service is bound. */
  public final BoundConnection connection = new BoundConnection();

  public final String packageName;

  public ConnectionManager(Context context) {
    CrashReporter service1;
    boolean appSignatureValid = SignatureVerifier.isAppSignatureValid(context);

    if (appSignatureValid) {
      Context appContext = context.getApplicationContext();

      StringDecoder.decode(-1060470375053365L);

      TaggedLogger logger = ConnectionManager.logger;
      Intent bindIntent = ConnectionManager.bindIntent;

      service1 = new CrashReporter(appContext, logger, bindIntent);
    } else {
      service1 = null;
    }

    service = service1;
    // The package name of the given context is kept alongside the reporter.
    packageName = context.getPackageName();
  }

  /**
   * Calls the consumer only when the string has non-whitespace text, and passes it trimmed. For
   * example, "  ab " gives "ab", while "   " calls nothing.
   */
  public static void ifNotBlank(String element, Consumer<String> consumer) {
    String str = StringDecoder.nullToEmpty(element);

    boolean blank = str.trim().isEmpty();

    if (blank) return;
    consumer.accept(element.trim());
  }

  /**
   * Returns true when at least one entry satisfies PackagePredicate, so an empty list fails. On
   * failure it logs msg and sends the wrapper PageKey 8160, so callers only need to return.
   */
  public static boolean ensureAllowed(
      ActionWrapper wrapper, String msg, List<String> allowedPackages) {
    Object[] objects1;

    boolean anyMatch = allowedPackages.stream().anyMatch(new PackagePredicate());

    if (!anyMatch) {
      objects1 = new Object[0];

      logger.error(msg, objects1);

      wrapper.applyConfig(new PageKey(8160, null));

      return false;
    }

    return true;
  }

  public final void dispatchRequest(StringPair extras, ActionWrapper wrapper, int requestCode) {
    String str1;

    // A null reporter means the signature check failed at construction, so the request is dropped
    // after logging.
    CrashReporter service1 = this.service;

    if (service1 == null) {
      Object[] objects = new Object[1];
      objects[0] = StringDecoder.decode(-1057859034937397L);

      str1 = StringDecoder.decode(-1057953524217909L);

      logger.error(str1, objects);

      return;
    }

    // The pair's first and second strings are both checked, and a match on either lets the request
    // through.
    String[] array1 = new String[2];
    String value = extras.second;
    array1[0] = extras.first;
    array1[1] = value;

    List<String> array = Arrays.asList(array1);

    str1 = StringDecoder.decode(-1057996473890869L);

    if (!ensureAllowed(wrapper, str1, array)) {
      return;
    }

    BundleDispatchTask task = new BundleDispatchTask(this, extras, requestCode, wrapper);

    // The dispatch task is wrapped in a ServiceBindTask with mode 1 on the same reporter.
    service1.postToMain(new ServiceBindTask(service1, task, 1));
  }
}
