/*
 * Forwards an ad signal's request spec to a remote service as a built request config. When both
 * the pattern switch and the signal flag are on, the work is handed to the default executor as a
 * DispatchTask instead of running on the caller's thread.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AdSignalSender {
   public final Context context;
   public final ServiceCallback2 remoteService;

   public AdSignalSender(Context context, ServiceCallback2 remoteService) {
      this.context = context;
      this.remoteService = remoteService;
   }

   public final void sendSignal(AdSignal signal) {
      RequestSpec spec = signal.spec;
      Context context = this.context;
      AppConfig.init(context);
      // Both conditions must hold for the asynchronous path; if either is off, the remote call is
      // made synchronously.
      if ((Boolean)PatternConstants.PATTERN_C.get()) {
         ConfigFlag flag = AppConfig.signalFlag;
         if ((Boolean)SharedDefaults.INSTANCE.options.get(flag)) {
            ExecutorHolder2.DEFAULT.execute(new DispatchTask(13, this, spec));
            return;
         }
      }

      try {
         // A RemoteException is only logged, so the caller gets no sign that the signal was lost.
         this.remoteService.onResult(SecurityHelper.buildRequestConfig(context, spec));
      } catch (RemoteException e) {
         StringDecoder.decode(-1722999145232437L);
         Logger2.logErrorMarker();
      }

   }
}
