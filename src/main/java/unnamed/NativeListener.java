package unnamed;

import android.os.IInterface;

/** Remote listener of a native ad load through a mediation adapter. */
public interface NativeListener extends IInterface {
}
