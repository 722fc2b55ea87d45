/*
 * Binder transactions are dispatched by code: 3 returns the stored request object, 4 destroys, 5
 * and 6 attach the view into a client container, and 7 returns the overlay config. attachView
 * makes the view fill the unwrapped ViewGroup and registers layout and scroll observers that call
 * back into this object. Each callback re-runs trackVisibility on the adapter. After destroy,
 * codes 3 and 7 reply with null, and attach requests are answered with error code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Collections;

/**
 * Binder-side holder of a client supplied view that is attached to a
 * container on request and whose visibility is tracked.
 */
public final class AdViewStub extends BinderBase implements
        ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener {
    /**
     * The client supplied view.
     */
    public View adView;
    /**
     * Tracks the visibility of the attached view.
     */
    public AdOverlayManager adapter;

    /**
     * Returned by transaction 3, checked by attachView, and cleared by destroy.
     */
    public AdIconData adRequest;
    /**
     * Whether this view has been destroyed.
     */
    public boolean destroyed;

    /**
     * Set on the first successful attach; a later attach fails with error code 1. Nothing in this
     * class resets it, including destroy.
     */
    public boolean attached;

    public AdViewStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        IInterface result = null;
        // Unknown codes return false, so the transaction is reported as not handled.
        switch (code) {
            case 3:
                SharedHelpers.ensureMainThread(StringDecoder.decode(-595497215588405L));
                if (destroyed) {
                    Logger2.logError(StringDecoder.decode(-594032631740469L));
                }else {
                    result = adRequest;
                }
                // The no-exception header is written before the interface, matching the order the
                // reading side parses a result.
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, result);
                break;
            case 4:
                destroy();
                reply.writeNoException();
                break;
            case 5:
                // The container wrapper and then the callback binder are read in the order the
                // sender wrote them.
                WrappedObject adIconData = ObjectWrapper.fromBinder(data.readStrongBinder());
                IBinder readStrongBinder = data.readStrongBinder();
                AdCallback2 callback = null;
                if (readStrongBinder != null) {
                    // A callback from the same process is used directly; a remote binder is
                    // wrapped in a ResultProxy.
                    IInterface queryLocalInterface
                            = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2057920694974517L));
                    if (queryLocalInterface instanceof AdCallback2) {
                        callback = (AdCallback2) queryLocalInterface;
                    }else {
                        callback = new ResultProxy(readStrongBinder,
                                StringDecoder.decode(-2056580665178165L),
                                2);
                    }
                }
                // Checks that no unread data remains in the parcel before acting on it.
                ParcelUtil.enforceNoDataAvail(data);
                attachView(adIconData, callback);
                reply.writeNoException();
                break;
            case 6:
                WrappedObject __AdIconData
                        = ObjectWrapper.fromBinder(data.readStrongBinder());
                ParcelUtil.enforceNoDataAvail(data);
                SharedHelpers.ensureMainThread(StringDecoder.decode(-594427768731701L));
                // Code 6 has no client callback, so a LoadError built from a decoded message is
                // used in its place.
                attachView(__AdIconData, new LoadError(StringDecoder.decode(-2056340147009589L)));
                reply.writeNoException();
                break;
            case 7:
                SharedHelpers.ensureMainThread(StringDecoder.decode(-593770638735413L));
                if (destroyed) {
                    Logger2.logError(StringDecoder.decode(-593955322329141L));
                }else {
                    AdOverlayManager adapter = this.adapter;
                    if (adapter != null) {
                        ConfigHolder3 _config
                                = adapter.bridgeHolder;
                        if (_config != null) {
                            // The config is read while holding the holder's monitor, so it is not
                            // read during another thread's synchronized update.
                            synchronized (_config) {
                                result = _config.config;
                            }
                        }
                    }
                }
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, result);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void onGlobalLayout() {
        trackVisibility();
    }

    @Override
    public final void onScrollChanged() {
        trackVisibility();
    }

    /**
     * Attaches the client view to the container that is the passed object
     * wrapped value.
     *
     * @param object   a wrapped object containing the container view.
     * @param callback a callback to notify about the success or the failure of
     *                 this operation.
     */
    public final void attachView(WrappedObject object, AdCallback2 callback) {
        // Failures go to callback.onErrorCode: 2 when destroyed, 0 when the view or request is
        // missing, and 1 when already attached. A RemoteException from the callback is only
        // logged.
        SharedHelpers.ensureMainThread(StringDecoder.decode(-592963184883765L));
        if (destroyed) {
            Logger2.logError(StringDecoder.decode(-593147868477493L));
            try {
                callback.onErrorCode(2);
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-593452811155509L), e);
            }
            return;
        }
        View adView = this.adView;
        if (adView == null || adRequest == null) {
            String str2;
            // The log suffix names what is missing; the view is checked first, so a missing view
            // wins when both are null.
            if (adView == null) str2 = StringDecoder.decode(-592795681159221L);else str2 = StringDecoder.decode(-593560185337909L);
            Logger2.logError(StringDecoder.decode(-592898760374325L).concat(str2));
            try {
                callback.onErrorCode(0);
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-593452811155509L), e);
            }
            return;
        }
        if (attached) {
            Logger2.logError(StringDecoder.decode(-593689034356789L));
            try {
                callback.onErrorCode(1);
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-593452811155509L), e);
            }
            return;
        }
        // Marks the attachment before the view is moved, so a repeated request hits the check
        // above.
        attached = true;
        // A View can have only one parent, and addView throws IllegalStateException otherwise, so
        // the view is removed from any current parent first.
        detachFromParent();
        ((ViewGroup) ObjectWrapper.unwrap(object)).addView(this.adView, new ViewGroup.LayoutParams(-1, -1));
        ViewListenerRegistry registry
                = AppGlobals.instance.viewListenerRegistry;
        GlobalLayoutTracker layoutObserver
                = new GlobalLayoutTracker(this.adView, this);
        // The observer reaches the view through a WeakReference. It is registered only if the view
        // still exists and its ViewTreeObserver is alive, since a dead ViewTreeObserver throws
        // when used.
        View layoutView = (View) ((WeakReference) layoutObserver.viewRef).get();
        ViewTreeObserver layoutTreeObserver = null;
        if (layoutView != null) {
            ViewTreeObserver observer = layoutView.getViewTreeObserver();
            if (observer != null && observer.isAlive()) {
                layoutTreeObserver = observer;
            }
        }
        if (layoutTreeObserver != null) {
            layoutObserver.register(layoutTreeObserver);
        }
        // Registered the same way, so scroll changes as well as layout passes reach
        // trackVisibility.
        ScrollChangedObserver scrollObserver
                = new ScrollChangedObserver(this.adView, this);
        View scrollView = (View) ((WeakReference) scrollObserver.viewRef).get();
        ViewTreeObserver scrollTreeObserver = null;
        if (scrollView != null) {
            ViewTreeObserver observer = scrollView.getViewTreeObserver();
            if (observer != null && observer.isAlive()) {
                scrollTreeObserver = observer;
            }
        }
        if (scrollTreeObserver != null) {
            scrollObserver.register(scrollTreeObserver);
        }
        // Reports visibility once right away, before any layout or scroll event, and then signals
        // success.
        trackVisibility();
        try {
            callback.onSuccess();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-593302487300149L), e);
        }
    }

    /**
     * Tracks visibility of this adapter's ad view.
     */
    public final void trackVisibility() {
        // Does nothing when the adapter or the view is null, as after destroy.
        AdOverlayManager adapter = this.adapter;
        if (adapter != null) {
            View adView = this.adView;
            if (adView != null) {
                // The two maps are empty; only the view and the visibility flag from
                // AdOverlayManager.isViewVisible carry information.
                adapter.trackVisibility(adView, Collections.emptyMap(), Collections.emptyMap(),
                        AdOverlayManager.isViewVisible(this.adView));
            }
        }
    }

    /**
     * Detaches the view from the parent view, if any.
     */
    public final void detachFromParent() {
        View adView = this.adView;
        if (adView != null) {
            ViewParent parent = adView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.adView);
            }
        }
    }

    /**
     * Destroys this view and releases the references to this object.
     */
    public final void destroy() throws RemoteException {
        // Order: remove the view from its parent, clean up the adapter, then drop the references
        // and mark the object destroyed.
        SharedHelpers.ensureMainThread(StringDecoder.decode(-594792840951861L));
        detachFromParent();
        AdOverlayManager adapter = this.adapter;
        if (adapter != null) {
            adapter.cleanup();
        }
        this.adapter = null;
        adView = null;
        adRequest = null;
        // From here on, codes 3 and 7 and attachView only log errors.
        destroyed = true;
    }

}
