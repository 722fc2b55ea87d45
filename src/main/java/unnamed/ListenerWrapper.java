package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

/**
 * One holder reused for unrelated jobs; kind and the constructor used say which.
 * <ul>
 * <li>kind 0: the mediation listener handed back for an adapter's callback listener; its events go
 * on to that listener, as AdEventForwarder4 sends them to its controller.</li>
 * <li>kind 1: the mediation listener of an adapter's load callback (a {@link Converter}); a load
 * failure goes to that callback.</li>
 * <li>kind 9: a deferred prompt queued on the URL queue database (target the queue, secondary the
 * result holder, extra the message id).</li>
 * <li>kind 13: the extractor source of a progressive media period, wrapping its extractors
 * factory in target.</li>
 * </ul>
 * A retry holder reads its request from items, its config from secondary and its tracker from
 * extra. Work not known for a kind throws IllegalStateException naming the kind.
 */
public class ListenerWrapper implements XHTMLRenderer, AdCallbacks, OutputListener {
    public final int kind;
    public final Object target;
    public Object secondary;
    public Object extra;
    public Object items;

    public ListenerWrapper(AdapterCallbackListener listener) {
        this.kind = 0;
        this.target = listener;
    }

    public ListenerWrapper(Object target, Object secondary, String extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
        this.extra = extra;
    }

    public ListenerWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run(SQLiteDatabase database) {
        throw new IllegalStateException("ListenerWrapper kind " + this.kind);
    }

    public final void notifyOpened() {
        try {
            ((AdapterCallbackListener) this.target).onAdOpened();
        } catch (RemoteException e) {
            // As elsewhere, a failed callback is only logged.
            Logger2.logErrorMarker();
        }
    }

    public final void notifyClosed() {
        ((AdapterCallbackListener) this.target).onAdClosed();
    }

    @Override
    public final void onAdOpened() {
        notifyOpened();
    }

    @Override
    public final void onAdClosed() {
        notifyClosed();
    }

    @Override
    public final void onAdClick() {
        try {
            ((AdapterCallbackListener) this.target).notifyAdClicked();
        } catch (RemoteException e) {
            Logger2.logErrorMarker();
        }
    }

    /** The end of a click: the user left the app. */
    @Override
    public final void onAdClickEnd() {
        try {
            ((AdapterCallbackListener) this.target).onAdLeftApplication();
        } catch (RemoteException e) {
            Logger2.logErrorMarker();
        }
    }

    /** A failure to show goes to the listener as the error parcel. */
    @Override
    public final void onOutput(Container error) {
        try {
            ((AdapterCallbackListener) this.target).sendOutput(error.build());
        } catch (RemoteException e) {
            Logger2.logErrorMarker();
        }
    }

    /** A load failure goes to the listener as the error parcel (code 23), or to the load callback. */
    public final void sendEventB(Container error) {
        if (this.kind == 1) {
            ((Converter) this.target).accept(error);
            return;
        }
        ((AdapterCallbackListener) this.target).sendRequest(error.toParcel());
    }
}
