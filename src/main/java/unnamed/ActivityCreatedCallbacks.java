package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallbacks extends ActivityLifecycleAdapter
{
   @Override
   public void onActivityCreated(Activity activity, Bundle bundle)
   {
      // activity must be non-null. The Bundle may be null, and every created activity is then
      // registered with Scheduler.
      ParcelUtils.checkNotNullWithCaller(activity, StringDecoder.decode(-3288471774951477L));
      ActivityHooks.INSTANCE.getClass();
      Scheduler.register(activity);
   }
}
