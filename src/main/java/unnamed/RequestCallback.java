package unnamed;

import android.os.IInterface;

/** A remote callback that hears of the requests registered with a service. */
public interface RequestCallback extends IInterface {
}
