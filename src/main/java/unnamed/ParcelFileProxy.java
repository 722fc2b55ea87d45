package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

/** Client side of {@link ParcelFileService}, with the codes {@link FileTransferStub} reads. */
public final class ParcelFileProxy extends BinderProxy2 implements ParcelFileService {
    public ParcelFileProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-421954767026229L), 2);
    }

    @Override
    public void onFileDescriptor(ParcelFileDescriptor descriptor) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, descriptor);
        transactNoReply(data, 1);
    }

    @Override
    public void onEvent(StatusInfo event) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, event);
        transactNoReply(data, 2);
    }
}
