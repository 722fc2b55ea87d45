/*
 * Binder interface that receives StatusInfo events and ParcelFileDescriptor instances through its
 * two callbacks.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface ParcelFileService extends IInterface {
    void onEvent(StatusInfo event);
    void onFileDescriptor(ParcelFileDescriptor descriptor);
}
