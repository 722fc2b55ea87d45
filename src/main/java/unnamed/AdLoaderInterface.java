package unnamed;

import android.os.IInterface;

/** Remote ad loader; its calls are sent as raw transactions by its users. */
public interface AdLoaderInterface extends IInterface {
}
