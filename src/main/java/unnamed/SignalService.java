package unnamed;

import android.os.IInterface;

/** The remote signal service; its client side is {@link SignalServiceProxy}. */
public interface SignalService extends IInterface {
}
