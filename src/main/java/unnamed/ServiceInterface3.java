package unnamed;

import android.os.IInterface;

/** Remote creator of ad handles; FactoryProxy reaches it over a binder. */
public interface ServiceInterface3 extends IInterface {
    BinderProxy5 createHandle(ObjectWrapper wrapper, AdapterCreatorStub bridge);
}
