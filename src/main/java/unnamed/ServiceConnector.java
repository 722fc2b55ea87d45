/*
 * Binds to a remote signals service and forwards one request through it, reporting the outcome on
 * the shared `pendingCallbacks` future. `connect` must run first: it stores the request in
 * `connection`, starts the connection and returns the future. `onConnected` later reads that
 * stored request and sends it. `bound` and `closed`, both guarded by `lock`, make connecting and
 * sending each happen once. Failures while sending become ResponseException2 with code 1 on the
 * future.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

/**
 * variant 0 calls requestSignalsAsync and fails the future itself on remote errors. Any other variant
 * calls loadAdAsync and hands remote errors to the base class.
 */
public final class ServiceConnector extends ServiceConnectionBase {
   public final int variant;
   public final Context context;
   public final ManagedExecutorService callback;

   public ServiceConnector(Context context, ManagedExecutorService callback, int variant) {
      this.variant = variant;
      this.context = context;
      this.callback = callback;
      // The client is built on the background thread's looper, and this connector is passed to it
      // twice.
      Looper looper = AppGlobals.instance.backgroundThread.getLooper();
      this.serviceHolder = new AdServiceClient(context, looper, this, this);
   }

   @Override
   public void onRemoteError(ResultInfo info) {
      switch (this.variant) {
         case 0:
            // Variant 0 logs and fails the future with code 1 itself; other variants leave remote
            // errors to the base class.
            Logger2.logError(StringDecoder.decode(-615584777631797L));
            ResponseException2 error = new ResponseException2(1);
            this.pendingCallbacks.setException(error);
            return;
         default:
            super.onRemoteError(info);
            return;
      }
   }

   public ListenableFuture connect(AdInfoParcel request) {
      synchronized (this.lock) {
         // Only the first call does any work; a later call returns the same future and ignores its
         // own request.
         if (!this.bound) {
            this.bound = true;
            this.connection = request;
            this.serviceHolder.checkAvailabilityAndConnect();
            // Runs TaskRunnable kind 18 inline once the future completes, whatever the outcome.
            this.pendingCallbacks.addListener(new TaskRunnable(this, 18), ExecutorHolder.inlineExecutor);
            ServiceConnectionBase.bindIfEnabled(this.context, this.pendingCallbacks, this.callback);
            return this.pendingCallbacks;
         } else {
            return this.pendingCallbacks;
         }
      }
   }

   @Override
   public final void onConnected() {
      switch (this.variant) {
         case 0:
            synchronized (this.lock) {
               // `closed` ensures the request is sent at most once, even if the service reports a
               // connection more than once.
               if (!this.closed) {
                  this.closed = true;

                  try {
                     SignalsService service = (SignalsService) this.serviceHolder.getServiceInterface();
                     AdInfoParcel request = this.connection;
                     ConfigFlag flag = AppConfig.useSignalsCallback;
                     // The flag picks the reply handler: a ParcelSignalCallback built from the
                     // future and request, or a FileDescriptorReceiver given this connector.
                     service.requestSignalsAsync(request, ((Boolean) FlagRegistry.instance.flags.get(flag)).booleanValue() ? new ParcelSignalCallback(this.pendingCallbacks, this.connection) : new FileDescriptorReceiver(this));
                  } catch (RemoteException | IllegalArgumentException e) {
                     this.pendingCallbacks.setException(new ResponseException2(1));
                  } catch (Throwable e) {
                     AppGlobals.instance.errorReporter.report(StringDecoder.decode(-614871813060661L), e);
                     this.pendingCallbacks.setException(new ResponseException2(1));
                  }
               }
            }
            return;
         default:
            // Same as variant 0 except that it calls `loadAdAsync` and uses a different report
            // tag.
            synchronized (this.lock) {
               if (!this.closed) {
                  this.closed = true;

                  try {
                     SignalsService service = (SignalsService) this.serviceHolder.getServiceInterface();
                     AdInfoParcel request = this.connection;
                     ConfigFlag flag = AppConfig.useSignalsCallback;
                     service.loadAdAsync(request, ((Boolean) FlagRegistry.instance.flags.get(flag)).booleanValue() ? new ParcelSignalCallback(this.pendingCallbacks, this.connection) : new FileDescriptorReceiver(this));
                  } catch (RemoteException | IllegalArgumentException e) {
                     this.pendingCallbacks.setException(new ResponseException2(1));
                  } catch (Throwable e) {
                     AppGlobals.instance.errorReporter.report(StringDecoder.decode(-613561848035381L), e);
                     this.pendingCallbacks.setException(new ResponseException2(1));
                  }
               }
            }
            return;
      }
   }
}
