/*
 * A binder callback interface that delivers a file descriptor, a status, or a descriptor together
 * with an ad info parcel.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface FileDescriptorCallback extends IInterface {
    void onFileDescriptor(ParcelFileDescriptor fd);
    
    void onStatus(StatusInfo status);
    
    void onFileDescriptorWithResult(ParcelFileDescriptor fd, AdInfoParcel result);
}
