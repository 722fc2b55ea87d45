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
    * The status has code 19. Its message joins the exception's simple class name, a decoded string
    * and the localized message.
    */
   public static Status createStatusFromException(RemoteException exception) {
      StringBuilder var1 = new StringBuilder();
      var1.append(exception.getClass().getSimpleName());
      var1.append(StringDecoder.decode(-2351640623446069L));
      var1.append(exception.getLocalizedMessage());
      return new Status(19, var1.toString(), null, null);
   }

   public abstract boolean canRun(ApiClient client);

   public abstract NamedSequence[] getFeatures(ApiClient client);

   public abstract void setFailedResult(Status status);

   public abstract void setFailure(RuntimeException exception);

   public abstract void execute(ApiClient client) throws DeadObjectException;

   public abstract void notifyListener(CallbackRegistry registry, boolean flag);
}
