package unnamed;

import android.content.Context;
import android.os.IBinder;

/**
 * Builds an object from a class in the services package: the class is loaded once, through the
 * services package's class loader, and its instance, a binder, is turned into the typed
 * interface by the subclass.
 */
public abstract class RemoteObjectCreator {
    private final String className;
    private Object remote;

    public RemoteObjectCreator(String className) {
        this.className = className;
    }

    /** The typed interface for the loaded binder. */
    public abstract Object toInterface(IBinder binder);

    public final Object loadRemote(Context context) throws RemoteObjectCreatorException {
        if (remote == null) {
            Context remoteContext = GmsUtils.createGmsContext(context);
            if (remoteContext == null) {
                throw new RemoteObjectCreatorException("Could not get remote context.");
            }
            try {
                Object instance = remoteContext.getClassLoader().loadClass(className).newInstance();
                remote = toInterface((IBinder) instance);
            } catch (ClassNotFoundException e) {
                throw new RemoteObjectCreatorException("Could not load creator class.", e);
            } catch (InstantiationException e) {
                throw new RemoteObjectCreatorException("Could not instantiate creator.", e);
            } catch (IllegalAccessException e) {
                throw new RemoteObjectCreatorException("Could not access creator.", e);
            }
        }
        return remote;
    }
}
