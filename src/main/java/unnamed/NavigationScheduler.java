package unnamed;

import android.os.IInterface;

/** Remote object a native custom ad hands back for its dialog; none is kept here. */
public interface NavigationScheduler extends IInterface {
}
