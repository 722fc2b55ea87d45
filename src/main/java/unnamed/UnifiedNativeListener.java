package unnamed;

import android.os.IInterface;

/** Remote listener of a unified native ad load through a mediation adapter. */
public interface UnifiedNativeListener extends IInterface {
}
