/*
 * Produces the remote object that serves an ad overlay view inside a frame container, as one
 * ServiceLocator strategy. createDefault reports an event and returns an empty callback, and
 * createFromBinder asks a connected service for local ads. createFallback obtains a creator binder
 * from the module loader when a config flag is on, or from the session's factory otherwise. It
 * then sends it the wrapped context, overlay and container in one transaction and wraps the binder
 * it gets back. Both paths return null when no binder comes back or the call fails.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.FrameLayout;

public final class AdViewCreator extends ServiceLocator {
   public final AdOverlayView config;
   public final FrameLayout container;
   public final Context context;
   public final AdSession adManager;

   public AdViewCreator(AdSession adManager, AdOverlayView config, FrameLayout container, Context context) {
      this.config = config;
      this.container = container;
      this.context = context;
      this.adManager = adManager;
   }

   @Override
   public final Object createDefault() {
      AdSession.sendAdEvent(this.context, StringDecoder.decode(-1701700402411573L));
      return new EmptyCallback();
   }

   @Override
   public final Object createFromBinder(AdRequestService service) {
      return service.queryLocalAds(new ObjectWrapper(this.config), new ObjectWrapper(this.container));
   }

   @Override
   public final Object createFallback() {
      Context context = this.context;
      AppConfig.init(context);
      ConfigFlag flag = AppConfig.flag;
      boolean enabled = (Boolean) SharedDefaults.INSTANCE.options.get(flag);
      FrameLayout container = this.container;
      AdOverlayView config = this.config;
      // Stays null unless a binder is returned, so callers must handle a null result.
      RemoteAppService result = null;
      AdSession adManager = this.adManager;
      if (enabled) {
         // Flag enabled: the creator binder comes from the module loader, failures are reported
         Exception failure;
         try {
            ObjectWrapper contextWrapper = new ObjectWrapper(context);
            ObjectWrapper configWrapper = new ObjectWrapper(config);
            ObjectWrapper containerWrapper = new ObjectWrapper(container);
            String moduleName = StringDecoder.decode(-1700154214185013L);
            CallbackService service;
            try {
               // Any failure while instantiating the module is wrapped in RemoteLoadException and
               // caught by the outer handler, which reports it.
               IBinder binder = SharedHelpers.getSharedInstance(context).instantiateBinder(moduleName);
               int stubId = CallbackServiceStub.id;
               if (binder == null) {
                  service = null;
               } else {
                  IInterface local = binder.queryLocalInterface(StringDecoder.decode(-2064178462324789L));
                  // An in-process binder is used as its local interface; a binder from another
                  // process is wrapped in a proxy.
                  service = local instanceof CallbackService ? (CallbackService) local : new CallbackBinderProxy(binder);
               }
            } catch (Exception e) {
               throw new RemoteLoadException(e);
            }

            BinderProxy2 proxy = (CallbackBinderProxy) service;
            Parcel data = proxy.obtainParcel();
            // The three wrappers and the constant are written in the same order as on the other
            // path, then sent as transaction code 1.
            ParcelUtil.writeInterface(data, contextWrapper);
            ParcelUtil.writeInterface(data, configWrapper);
            ParcelUtil.writeInterface(data, containerWrapper);
            data.writeInt(243799000);
            Parcel reply = proxy.transact(data, 1);
            IBinder binder = reply.readStrongBinder();
            // The reply parcel is recycled only after the binder has been read from it.
            reply.recycle();
            int stubId = RemoteAppServiceStub.id;
            if (binder == null) {
               return result;
            }

            IInterface local = binder.queryLocalInterface(StringDecoder.decode(-2066776917538869L));
            return local instanceof RemoteAppService ? (RemoteAppService) local : new RemoteAppServiceProxy(binder);
         } catch (Exception e) { // transact rethrows RemoteException undeclared
            failure = e;
         }

         // Reached only after a failure; it is reported to the crash reporter and the method falls
         // through to return null.
         ErrorReporter3 reporter = CrashReporter.getInstance(context);
         adManager.getClass();
         reporter.logError(StringDecoder.decode(-1699887926212661L), failure);
      } else {
         // Requires the session's tagSize to hold a BinderInterfaceFactory; this path only logs
         // failures as warnings.
         RemoteObjectCreator creator = (BinderInterfaceFactory) adManager.tagSize;

         try {
            ObjectWrapper contextWrapper = new ObjectWrapper(context);
            ObjectWrapper configWrapper = new ObjectWrapper(config);
            ObjectWrapper containerWrapper = new ObjectWrapper(container);
            BinderProxy2 proxy = (CallbackBinderProxy) (CallbackService) creator.loadRemote(context);
            Parcel data = proxy.obtainParcel();
            ParcelUtil.writeInterface(data, contextWrapper);
            ParcelUtil.writeInterface(data, configWrapper);
            ParcelUtil.writeInterface(data, containerWrapper);
            data.writeInt(243799000);
            Parcel reply = proxy.transact(data, 1);
            IBinder binder = reply.readStrongBinder();
            reply.recycle();
            if (binder != null) {
               IInterface local = binder.queryLocalInterface(StringDecoder.decode(-2068031047989301L));
               result = local instanceof RemoteAppService ? (RemoteAppService) local : new RemoteAppServiceProxy(binder);
            }
         } catch (Exception e) { // transact rethrows RemoteException undeclared
            StringDecoder.decode(-2067794824788021L);
            Logger2.logWarnMarker();
         }
      }

      return result;
   }
}
