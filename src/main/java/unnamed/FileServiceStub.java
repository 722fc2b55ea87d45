/*
 * Decodes incoming binder transactions by code and hands their parcel contents to the file
 * descriptor callback methods. Code 1 carries a descriptor, code 2 a status, and code 3 a
 * descriptor followed by ad info. Each is checked to be fully read, dispatched, then answered with
 * a no-exception reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class FileServiceStub extends BinderBase implements FileDescriptorCallback {
    public FileServiceStub() {
        super(StringDecoder.decode(-420399988865077L));
    }

    @Override
    public final boolean handleTransaction(final int code, final Parcel parcel, final Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                if (code == 3) {
                    // Read order must match the sender's write order: the descriptor comes first,
                    // then the ad info.
                    ParcelFileDescriptor descriptor = ParcelUtil.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
                    AdInfoParcel info = (AdInfoParcel) ParcelUtil.readParcelable(parcel, AdInfoParcel.CREATOR);
                    ParcelUtil.enforceFullyRead(parcel);
                    onFileDescriptorWithResult(descriptor, info);
                    reply.writeNoException();
                    return true;
                }
                // Codes other than 1, 2 and 3 return false, telling the caller the transaction was
                // not handled.
                return false;
            }
            StatusInfo status = ParcelUtil.readParcelable(parcel, StatusInfo.CREATOR);
            ParcelUtil.enforceFullyRead(parcel);
            onStatus(status);
            reply.writeNoException();
            return true;
        }
        ParcelFileDescriptor descriptor = ParcelUtil.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
        ParcelUtil.enforceFullyRead(parcel);
        onFileDescriptor(descriptor);
        reply.writeNoException();
        return true;
    }
}
