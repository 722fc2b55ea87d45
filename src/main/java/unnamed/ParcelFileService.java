package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

/**
 * Binder interface delivering either an event or a file descriptor.
 */
public interface ParcelFileService extends IInterface {
    void onEvent(ParcelEvent event);
    void onFileDescriptor(ParcelFileDescriptor descriptor);
}
