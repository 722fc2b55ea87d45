package unnamed;

import android.os.IInterface;

/** Remote attribution of a native ad: its ad-choices badge. */
public interface AttributionInfo extends IInterface {
}
