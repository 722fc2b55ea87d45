package unnamed;

import android.os.ParcelFileDescriptor;

/**
 * Completes the given future, either with a stream over the received descriptor or with an
 * exception built from the status code and message. Unlike FileDescriptorReceiver it holds the
 * future and the request parcel themselves rather than their owner.
 */
public final class ParcelSignalCallback extends FileServiceStub {
    public final ResultFuture pending;
    public final AdInfoParcel request;

    public ParcelSignalCallback(ResultFuture pending, AdInfoParcel request) {
        this.pending = pending;
        this.request = request;
    }

    @Override
    public final void onFileDescriptor(ParcelFileDescriptor descriptor) {
        pending.set(new StreamResponse(new ParcelFileDescriptor.AutoCloseInputStream(descriptor), request));
    }

    @Override
    public final void onStatus(StatusInfo status) {
        pending.setException(new CodedException3(status.message, status.code));
    }

    @Override
    public final void onFileDescriptorWithResult(ParcelFileDescriptor descriptor, AdInfoParcel result) {
        pending.set(new StreamResponse(new ParcelFileDescriptor.AutoCloseInputStream(descriptor), result));
    }
}
