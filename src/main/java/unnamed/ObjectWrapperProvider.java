package unnamed;

import android.os.IInterface;

/**
 * Binder-facing interface that returns a single wrapped object.
 */
public interface ObjectWrapperProvider extends IInterface {
   WrappedObject getObjectWrapper();
}
