package unnamed;

import android.os.IInterface;

/**
 * The remote loader as the binder proxy presents it.
 */
public interface ProxyInterface extends IInterface {
}
