/*
 * Loads a module, instantiates a binder from a class inside it, and uses the binder's local
 * AdCallbackService when it is in-process or a RemoteProxy otherwise. connect then passes the
 * context, wrapped in ObjectWrapper, and the module name to the service's onResult. Loader and
 * instantiation failures become WrappedException3. That exception, along with RemoteException,
 * NullPointerException and SecurityException, is caught, and a handle over NoopAdCallbackService
 * is returned instead.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class RemoteServiceHandle
{
    public final AdCallbackService service;

    /**
     * Set to true by the only constructor, including for the fallback, so it does not tell a real
     * service from the no-op one.
     */
    public final boolean connected;

    public RemoteServiceHandle(AdCallbackService attribute)
    {
        super();
        service = attribute;
        connected = true;
    }

    public static RemoteServiceHandle connect(Context context, String moduleName)
    {
        try
        {
            String cls = StringDecoder.decode(-1074068241512501L);
            AdCallbackService attribute;
            try
            {
                ModuleLoader loader;
                try
                {
                    loader = ModuleLoader.create(context,ModuleLoader.mediationBridge, StringDecoder.decode(-1073832018311221L));
                }
                catch (Exception e)
                {
                    throw new WrappedException3(e);
                }
                IBinder iBinder = loader.instantiateBinder(cls);
                // A null binder leaves attribute null; onResult below then throws
                // NullPointerException, which the outer catch turns into the no-op fallback.
                if (iBinder == null)
                {
                    attribute = null;
                }
                else
                {
                    IInterface localInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1090088469526581L));
                    if (localInterface instanceof AdCallbackService)
                    {
                        attribute = (AdCallbackService)localInterface;
                    }
                    else
                    {
                        attribute = new RemoteProxy(iBinder,StringDecoder.decode(-1090629635405877L),2);
                    }
                }
            }
            catch (Exception e)
            {
                throw new WrappedException3(e);
            }
            attribute.onResult(new ObjectWrapper(context),moduleName);
            StringDecoder.decode(-1089929555736629L);
            StringDecoder.decode(-1089951030573109L);

            return new RemoteServiceHandle(attribute);
        }
        catch (WrappedException3 | RemoteException | NullPointerException |SecurityException e)
        {
            StringDecoder.decode(-1089796411750453L);
            StringDecoder.decode(-1089817886586933L);
        }
        // Fall back to a service that does nothing
        NoopAdCallbackService fallback = new NoopAdCallbackService();
        return new RemoteServiceHandle(fallback);
    }
}
