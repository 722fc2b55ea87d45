package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Obtains an ad loader through a service binder, or otherwise by loading a remote implementation.
 */
public final class ServiceBinderProvider extends ServiceLocator {
    public final Context context;
    public final AdapterCreatorStub configuration;

    public ServiceBinderProvider(Context context, AdapterCreatorStub adapterCreatorStub) {
        this.context = context;
        this.configuration = adapterCreatorStub;
    }

    @Override
    public final Object createDefault() {
        // There is no default object; the caller gets null.
        return null;
    }

    @Override
    public final Object createFromBinder(AdRequestService adRequestService) {
        return adRequestService.createAdLoader(new WrappedObject(this.context), this.configuration, 243799000);
    }

    @Override
    public final Object createFallback() {
        Context context = this.context;
        WrappedObject wrappedObject = new WrappedObject(context);
        OfflineAdListener offlineAdListener = null;
        // A RemoteLoadException, RemoteException or NullPointerException yields null instead of
        // propagating. A null binder leaves adService null, and the call on it then throws
        // NullPointerException, so that case also returns null.
        try {
            String decoded = StringDecoder.decode(-1704487836186677L);
            AdServiceInterface adService;
            try {
                // Any failure while fetching the binder is wrapped as RemoteLoadException so the
                // outer catch handles it.
                IBinder binder = SharedHelpers.getSharedInstance(context).instantiateBinder(decoded);
                int stubCode = AdServiceStub.interfaceVersion;
                if (binder == null) {
                    adService = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode(-2397631133251637L));
                    // An interface already present in this process is used directly; otherwise the
                    // binder is wrapped in a proxy.
                    adService = localInterface instanceof AdServiceInterface ? (AdServiceInterface) localInterface : new AdServiceInterfaceProxy(binder, StringDecoder.decode(-2397901716191285L), 2);
                }
            } catch (Exception e) {
                throw new RemoteLoadException(e);
            }
            AdapterCreatorStub adapterCreatorStub = this.configuration;
            offlineAdListener = ((AdServiceInterfaceProxy) adService).createAdLoader(wrappedObject, adapterCreatorStub);
        } catch (RemoteLoadException | RemoteException | NullPointerException e) {
            // any failure leaves the result null
        }
        return offlineAdListener;
    }
}
