/*
 * Produces a handle from a stored context and stub in three ways. createFromBinder asks the given
 * service to create it, wrapping the context in an ObjectWrapper. createFallback loads a binder by
 * class name, adapts it to ServiceInterface3 and calls createHandle on it. createDefault always
 * returns null. Every failure in the fallback path ends in null rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class CredentialLoader extends ServiceLocator {

    public final Context context;
    public final AdapterCreatorStub stub;

    public CredentialLoader(Context context, AdapterCreatorStub stub) {
        this.context = context;
        this.stub = stub;
    }

    @Override
    public final Object createFromBinder(AdRequestService service) {
        return service.createCustomAd(new ObjectWrapper(this.context), this.stub, 243799000);
    }

    @Override
    public final Object createFallback() {
        Context context = this.context;
        ObjectWrapper wrapper = new ObjectWrapper(context);
        String className;
        try {
            className = StringDecoder.decode(-1704771304028213L);
        } catch (NullPointerException e) {
            return null;
        }

        ServiceInterface3 creator;
        try {
            // Any exception while loading or adapting the binder returns null; a null binder
            // instead leaves creator null.
            IBinder binder = SharedHelpers.getSharedInstance(context).instantiateBinder(className);
            int version = VersionInfo.VERSION;
            if (binder == null) {
                creator = null;
            } else {
                // queryLocalInterface returns the in-process object when the binder lives in this
                // process; otherwise FactoryProxy wraps the binder for cross-process calls.
                IInterface local = binder.queryLocalInterface(StringDecoder.decode(-2436371738261557L));
                if (local instanceof ServiceInterface3) {
                    creator = (ServiceInterface3) local;
                } else {
                    creator = new FactoryProxy(binder, StringDecoder.decode(-2435529924671541L), 2);
                }
            }
        } catch (Exception e) {
            // a module that cannot be loaded yields no handle
            return null;
        }

        try {
            // A null creator makes the call throw a NullPointerException that is caught below, so
            // the result is null.
            return creator.createHandle(wrapper, this.stub);
        } catch (RemoteException | NullPointerException e) {
            return null;
        }
    }

    @Override
    public final Object createDefault() {
        return null;
    }
}
