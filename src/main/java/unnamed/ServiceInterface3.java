package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Remote creator of ad handles; FactoryProxy reaches it over a binder. */
public interface ServiceInterface3 extends IInterface {
    BinderProxy5 createHandle(ObjectWrapper wrapper, AdapterCreatorStub bridge) throws RemoteException;
}
