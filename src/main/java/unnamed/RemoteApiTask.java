/*
 * Defines a unit of work against a remote API client, tagged with a feature id. Subclasses decide
 * whether the task can run, list the features it needs, execute it, record failures and notify a
 * listener.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteApiTask {
   public final int featureId;

   public RemoteApiTask(int featureId) {
      this.featureId = featureId;
   }

   /**
    * Builds a failure status with code 19. Its message is the exception's simple class name, then
    * a fixed decoded string, then the exception's localized message.
    */
   public static Status createStatusFromException(RemoteException exception) {
      StringBuilder builder = new StringBuilder();
      builder.append(exception.getClass().getSimpleName());
      builder.append(StringDecoder.decode(-2351640623446069L));
      builder.append(exception.getLocalizedMessage());
      return new Status(19, builder.toString(), null, null);
   }

   public abstract boolean canRun(ApiClient client);

   public abstract NamedSequence[] getFeatures(ApiClient client);

   public abstract void setFailedResult(Status status);

   public abstract void setFailure(RuntimeException exception);

   /**
    * Declared to throw DeadObjectException, so callers must handle the remote side going away.
    */
   public abstract void execute(ApiClient client) throws DeadObjectException;

   public abstract void notifyListener(CallbackRegistry registry, boolean flag);
}
