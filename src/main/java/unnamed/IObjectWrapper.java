package unnamed;

import android.os.IInterface;

/** An object handed across a binder call as an opaque handle; WrappedObject is the implementation. */
public interface IObjectWrapper extends IInterface {
}
