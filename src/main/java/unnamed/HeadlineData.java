package unnamed;

import android.os.IInterface;

/** Remote headline asset of a native custom ad. */
public interface HeadlineData extends IInterface {
}
