package unnamed;

import android.os.ParcelFileDescriptor;

/**
 * The outcome of a future, passed on by kind: kind 23 sends the file descriptor to a remote file
 * callback, or the failure as a status parcel; kind 14 destroys the web view of an ad container
 * once the wait before it is over. Kinds whose handling is not known throw IllegalStateException
 * naming the kind.
 */
public final class EventLogger implements CodecInfoSource {
    public final Object target;
    public final int kind;

    public EventLogger(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 14) {
            ((AdContainerView) target).webView.destroy();
            return;
        }
        if (kind != 23) {
            throw new IllegalStateException("EventLogger kind " + kind);
        }
        ((ParcelFileService) target).onFileDescriptor((ParcelFileDescriptor) result);
    }

    @Override
    public void onFailure(Throwable error) {
        if (kind != 23) {
            throw new IllegalStateException("EventLogger kind " + kind);
        }
        ((ParcelFileService) target).onEvent(ErrorParcels.fromThrowable(error));
    }
}
