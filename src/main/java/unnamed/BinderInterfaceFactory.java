/*
 * Turns IBinder handles into typed service interfaces. toInterface chooses one of six interface
 * types from the type fixed at construction. Each time it prefers a same-process interface from
 * queryLocalInterface and otherwise wraps the binder in a proxy. createAdManager asks a signal
 * service for an ad manager binder and converts it the same way. A config flag decides where the
 * signal service comes from: a module binder created by class name, or loadRemote from the base
 * class. Failures on either path are logged and give a null manager.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class BinderInterfaceFactory extends RemoteObjectCreator {
    public final int type;

    public AdManagerInterface createAdManager(Context context, AdConfigParcel adConfigParcel, String str, ConfigService configService, int i) {
        // Config is initialized before the flag is read, so the flag lookup below sees current
        // values.
        AppConfig.init(context);
        ConfigFlag flag = AppConfig.moduleAdManagerEnabled;
        AdManagerInterface adManager = null;
        if (((Boolean) SharedDefaults.INSTANCE.options.getValue(flag))
                .booleanValue()) {
            Exception e;
            try {
                BinderObjectWrapper wrapper = new BinderObjectWrapper(context);
                String className = StringDecoder.decode(-1786337027946549L);
                SignalServiceProxy signalService;
                try {
                    IBinder binder = SharedHelpers.getSharedInstance(context).instantiateBinder(className);
                    // With no binder, signalService stays null, and the call below then throws
                    // NullPointerException, which the outer catch handles.
                    if (binder == null) {
                        signalService = null;
                    } else {
                        IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode(-1786624790755381L));
                        signalService = queryLocalInterface instanceof SignalServiceProxy ? (SignalServiceProxy) queryLocalInterface : new SignalServiceProxy(binder);
                    }
                } catch (Exception e2) {
                    // Any loading failure is wrapped so that a single catch clause below handles
                    // it.
                    throw new RemoteLoadException(e2);
                }
                IBinder iBinder = signalService
                        .transactForBinder(
                                wrapper, adConfigParcel, str, configService,
                                i);
                if (iBinder == null) {
                    // A null binder from the service means no manager, returned without logging.
                    return null;
                }
                IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1767331797661749L));
                // A same-process object is used directly; otherwise calls go across the binder
                // through AdServiceProxy.
                return queryLocalInterface instanceof AdManagerInterface ? (AdManagerInterface) queryLocalInterface : new AdServiceProxy(iBinder);
            } catch (RemoteLoadException | RemoteException | NullPointerException e2) {
                e = e2;
            }
            // Reached only after one of the three caught exceptions. The error goes to the crash
            // reporter and the warning log, and the method then returns the still-null adManager.
            CrashReporter.getInstance(context).logError(StringDecoder.decode(-1767795654129717L), e);
            Logger2.logWarnException(StringDecoder.decode(-1767993222625333L), e);
        } else {
            try {
                BinderObjectWrapper wrapper = new BinderObjectWrapper(context);
                // On this path loadRemote supplies the signal service; a null binder from it
                // leaves adManager null.
                IBinder iBinder = ((SignalServiceProxy) loadRemote(context))
                        .transactForBinder(
                                wrapper, adConfigParcel, str, configService,
                                i);
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1767013970081845L));
                    adManager = queryLocalInterface instanceof AdManagerInterface ? (AdManagerInterface) queryLocalInterface : new AdServiceProxy(iBinder);
                }
            } catch (RemoteException | RemoteObjectCreatorException e) {
                StringDecoder.decode(-1767593790666805L);
                Logger2.onRemoteCallFailed();
                // Remote or loading failures are reported through onRemoteCallFailed and give
                // null.
                return null;
            }
        }
        return adManager;
    }
    
    public BinderInterfaceFactory(String DESCRIPTOR, int type) {
        super(DESCRIPTOR);
        this.type = type;
    }

    @Override
    public final Object toInterface( IBinder binder) {

        // Mapping: 0 gives CallbackService, 1 AdLoaderInterface, 2 ServiceProxy9, 3 ClientProxy, 4
        // SignalServiceProxy, any other value GenericProxy; a null binder gives null in every
        // case.
        switch (this.type) {
            case 0: {
                if (binder == null) {
                    return  null;
                }
                IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode(-2048750939797557L));
                return queryLocalInterface instanceof CallbackService ?  (CallbackService) queryLocalInterface : new CallbackBinderProxy( binder);
            }
            case 1: {
                if (binder == null) {
                    return  null;
                }
                IInterface queryLocalInterface2 = binder.queryLocalInterface(StringDecoder.decode(-2396827974367285L));
                return queryLocalInterface2 instanceof AdLoaderInterface ? (AdLoaderInterface) queryLocalInterface2 : new AdLoaderProxy( binder);
            }
            case 2: {
                if (binder == null) {
                    return null;
                }
                IInterface queryLocalInterface3 = binder.queryLocalInterface(StringDecoder.decode(-1790314167662645L));
                return queryLocalInterface3 instanceof ServiceProxy9 ? (ServiceProxy9) queryLocalInterface3 : new ServiceProxy9( binder);
            }
            case 3: {
                if (binder == null) {
                    return null;
                }
                IInterface queryLocalInterface4 = binder.queryLocalInterface(StringDecoder.decode(-1786105099712565L));
                return queryLocalInterface4 instanceof ClientProxy ? (ClientProxy) queryLocalInterface4 : new ClientProxy( binder);

            }
            case 4: {
                if (binder == null) {
                    return  null;
                }
                IInterface queryLocalInterface5 = binder.queryLocalInterface(StringDecoder.decode(-1766094847080501L));
                return queryLocalInterface5 instanceof SignalServiceProxy ? (SignalServiceProxy) queryLocalInterface5 : new SignalServiceProxy( binder);
            }
            default: {
            
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface6 = binder.queryLocalInterface(StringDecoder.decode(-1766429854529589L));
        return queryLocalInterface6 instanceof GenericProxy ? (GenericProxy) queryLocalInterface6 : new GenericProxy( binder);
            }
        }
    }
}
