/*
 * Receives a stream service's callbacks and completes the owner's pending future. A file
 * descriptor becomes a StreamResponse over an auto-closing stream, and a status becomes a
 * CodedException3 failure.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class FileDescriptorReceiver extends FileServiceStub {
    public final ServiceConnectionBase owner;

    public FileDescriptorReceiver(ServiceConnectionBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        ServiceConnectionBase owner = this.owner;
        // AutoCloseInputStream closes the descriptor when the stream is closed; this form pairs
        // the stream with the owner's connection.
        StreamResponse streamResponse = new StreamResponse(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor), owner.connection);
        ResultFuture pending = owner.pendingCallbacks;
        pending.set(streamResponse);
    }

    @Override
    public final void onStatus(StatusInfo status) {
        owner.pendingCallbacks.setException(new CodedException3(status.message, status.code));
    }

    @Override
    public final void onFileDescriptorWithResult(ParcelFileDescriptor parcelFileDescriptor, AdInfoParcel result) {
        // This form pairs the stream with the result from the callback instead of the owner's
        // connection.
        StreamResponse streamResponse = new StreamResponse(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor), result);
        owner.pendingCallbacks.set(streamResponse);
    }
}
