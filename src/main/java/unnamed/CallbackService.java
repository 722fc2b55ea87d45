package unnamed;

import android.os.IInterface;

/** Remote creator service; its calls are sent as raw transactions by its users. */
public interface CallbackService extends IInterface {
}
