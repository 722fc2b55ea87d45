package unnamed;

import android.os.IInterface;

/** Remote listener an ad slot is given through code 40; its calls are sent as raw transactions. */
public interface DeviceListener extends IInterface {
}
