package unnamed;

import android.os.IInterface;

/**
 * Remote native custom ad: its assets, extras and state. {@link ServiceStub5} serves it; each
 * call is one transaction code.
 */
public interface AdServiceInterface extends IInterface {
}
