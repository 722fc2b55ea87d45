/*
 * Service-locator strategy that obtains an out-of-context ad object for a testing activity.
 * createFromBinder asks a given AdRequestService, createFallback instantiates a remote service
 * binder by class name through a shared helper, and createDefault only sends an ad event and
 * yields null. The first two proceed only when the OUT_OF_CONTEXT_TESTING option is on, and both
 * call AppConfig.init with the activity before reading that option; otherwise they return null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.OutOfContextTestingActivity;

public final class OutOfContextBridge extends ServiceLocator {
    public final OutOfContextTestingActivity activity;
    public final AdapterCreatorStub listener;

    public OutOfContextBridge(OutOfContextTestingActivity outOfContextTestingActivity, AdapterCreatorStub adapterCreatorStub) {
        this.activity = outOfContextTestingActivity;
        this.listener = adapterCreatorStub;
    }

    @Override // unnamed.ServiceLocator
    public final Object createFromBinder(AdRequestService adRequestService) throws RemoteException {
        OutOfContextTestingActivity activity = this.activity;
        ObjectWrapper wrapper = new ObjectWrapper(activity);
        AppConfig.init(activity);
        if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.OUT_OF_CONTEXT_TESTING)).booleanValue()) {
            // The activity goes over wrapped in an ObjectWrapper, together with the listener and a
            // fixed integer argument.
            return adRequestService.createOutOfContextAd(wrapper, this.listener, 243799000);
        }
        return null;
    }

    @Override // unnamed.ServiceLocator
    public final Object createFallback() {
        OutOfContextTestingActivity activity = this.activity;
        ObjectWrapper wrapper = new ObjectWrapper(activity);
        AppConfig.init(activity);
        if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.OUT_OF_CONTEXT_TESTING)).booleanValue()) {
            try {
                String className = StringDecoder.decode(-1705978189838389L);
                RemoteAdService remoteAdService;
                try {
                    IBinder iBinder = SharedHelpers.getSharedInstance(activity).instantiateBinder(className);
                    if (iBinder == null) {
                        remoteAdService = null;
                    } else {
                        // If the binder lives in this process, queryLocalInterface returns its
                        // implementation directly; otherwise a RemoteAdService proxy is built
                        // around the binder.
                        IInterface localInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1705583052847157L));
                        remoteAdService = localInterface instanceof RemoteAdService ? (RemoteAdService) localInterface : new RemoteAdService(iBinder, StringDecoder.decode(-1728475228534837L), 2);
                    }
                } catch (Exception e) {
                    // Any failure while getting the binder is wrapped in RemoteLoadException so
                    // the outer catch logs it with the other errors.
                    throw new RemoteLoadException(e);
                }
                // A missing binder leaves the service null; the resulting exception is logged below.
                return remoteAdService.createRemoteAd(wrapper, this.listener);
            } catch (RemoteException | RemoteLoadException | NullPointerException e) {
                // RemoteException, RemoteLoadException and NullPointerException are logged through
                // CrashReporter and the method returns null instead of throwing.
                CrashReporter.getInstance(activity).logError(StringDecoder.decode(-1704608095270965L), e);
            }
        }
        return null;
    }

    @Override // unnamed.ServiceLocator
    public final Object createDefault() {
        // This path only sends an ad event for the activity and always returns null.
        AdSession.sendAdEvent(this.activity, StringDecoder.decode(-1706433456371765L));
        return null;
    }
}
