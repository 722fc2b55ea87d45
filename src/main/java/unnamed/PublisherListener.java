package unnamed;

import android.os.IInterface;

/** Remote listener for an ad manager's app events. */
public interface PublisherListener extends IInterface {
}
