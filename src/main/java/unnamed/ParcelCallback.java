package unnamed;

import android.os.ParcelFileDescriptor;

/**
 * Completes the given future with the descriptor the remote side sends back, or with an exception
 * built from the status code and message.
 */
public final class ParcelCallback extends FileServiceStub {
    public final SettableResult pending;

    public ParcelCallback(SettableResult pending) {
        this.pending = pending;
    }

    @Override
    public final void onFileDescriptor(ParcelFileDescriptor descriptor) {
        pending.set(descriptor);
    }

    @Override
    public final void onStatus(StatusInfo status) {
        pending.setException(new CodedException3(status.message, status.code));
    }

    @Override
    public final void onFileDescriptorWithResult(ParcelFileDescriptor descriptor, AdInfoParcel result) {
        pending.set(descriptor);
    }
}
