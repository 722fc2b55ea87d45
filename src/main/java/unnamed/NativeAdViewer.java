package unnamed;

import android.os.IBinder;

/** Client side of the other kind of mediated native ad mapper; the calls are those of its sibling. */
public final class NativeAdViewer extends AppEventsPublisher {
    public NativeAdViewer(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}
