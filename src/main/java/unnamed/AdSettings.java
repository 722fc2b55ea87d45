package unnamed;

import android.os.IInterface;

/** Remote settings of a native custom ad. */
public interface AdSettings extends IInterface {
}
