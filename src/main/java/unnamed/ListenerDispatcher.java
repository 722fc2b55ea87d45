/*
 * Passes ad lifecycle callbacks on to listeners held in six AtomicReference slots, each read when
 * the callback arrives. In every method that does work, a non-null delegate takes the call and the
 * method returns, so a chain of dispatchers ends at the first one with no delegate. Direct
 * listener calls are each wrapped: a RemoteException is logged together with the exception, and a
 * NullPointerException is logged only as a marker. onResult logs other runtime failures instead of
 * RemoteException. onAdDestroy also updates the owner's response state, and onAdImpressionEvent
 * notifies two listeners.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerDispatcher implements ResultCallback7, Dismissible, VideoEventListener,
        FullScreenListener, AdEventsListener, CallbackListener, PlaybackCallbacks {
    public final AdHolder owner;
    public final AtomicReference adListenerRef;
    public final AtomicReference appEventListenerRef;
    public final AtomicReference rewardedListenerRef;
    public final AtomicReference overlayListenerRef;
    public final AtomicReference videoListenerRef;
    public final AtomicReference paidEventListenerRef;
    /**
     * Not final, so it can be set after construction. Once non-null, it takes over every callback
     * that does work here.
     */
    public ListenerDispatcher delegate;

    public ListenerDispatcher(final AdHolder owner) {
        this.adListenerRef = new AtomicReference();
        this.appEventListenerRef = new AtomicReference();
        this.rewardedListenerRef = new AtomicReference();
        this.overlayListenerRef = new AtomicReference();
        this.videoListenerRef = new AtomicReference();
        this.paidEventListenerRef = new AtomicReference();
        this.delegate = null;
        this.owner = owner;
    }

    @Override
    public final void onResult2(final ChainedErrorParcel chainedErrorParcel) {
        if (this.delegate != null) {
            this.delegate.onResult2(chainedErrorParcel);
            return;
        }
        final Object adListener = this.adListenerRef.get();
        if (adListener != null) {
            try {
                ((AdListenerBinder) adListener).notifyResult(chainedErrorParcel);
            }
            catch (RemoteException ex) {
                Logger2.logWarnException(StringDecoder.d(-1012998101530677L), (Throwable) ex);
            }
            catch (NullPointerException ex2) {
                StringDecoder.d(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
        final Object currentAdListener = this.adListenerRef.get();
        if (currentAdListener != null) {
            try {
                ((AdListenerBinder) currentAdListener).notifyCode(chainedErrorParcel.code);
            }
            catch (RemoteException ex) {

                Logger2.logWarnException(StringDecoder.d(-1012998101530677L), (Throwable) ex);
            }
            catch (NullPointerException ex2) {
                StringDecoder.d(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
    }

    @Override
    public final void onShown() {
        if (this.delegate != null) {
            this.delegate.onShown();
            return;
        }
        MiscUtils.invokeIfPresent(this.videoListenerRef, new MediationAdapterBridge(9, (byte) 0));
    }

    public final void onAdDestroy() {
        if (this.delegate != null) {
            this.delegate.onAdDestroy();
            return;
        }
        // If the owner has a response, its target is cast to CodebookState, given status 1 and
        // flushed. Both steps run while holding the target's own monitor.
        if (this.owner.response != null) {
            final CodebookState target = (CodebookState) this.owner.response
                    .target;
            synchronized (target) {
                target.status = 1;
                target.flush();
            }
        }
        // This check comes before the rewarded listener is notified, so the exception ends the
        // method and onRetry is not called.
        if (this.appEventListenerRef.get() != null) {
            // a value stored here never has the listener type this call expects
            throw new ClassCastException();
        }
        final Object rewardedListener = this.rewardedListenerRef.get();
        if (rewardedListener != null) {
            try {
                ((RemoteCallback) rewardedListener).onRetry();
            }
            catch (RemoteException ex) {
                Logger2.logWarnException(StringDecoder.d(-1012998101530677L), (Throwable) ex);
            }
            catch (NullPointerException ex2) {
                StringDecoder.d(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
    }

    @Override
    public final void onAdFailedEvent(final int code) {
        if (this.delegate != null) {
            this.delegate.onAdFailedEvent(code);
            return;
        }
        // The failure code is passed unchanged to the video listener, cast to FullScreenListener.
        final Object value = this.videoListenerRef.get();
        if (value != null) {
            try {
                ((FullScreenListener) value).onAdFailedEvent(code);
            }
            catch (RemoteException ex) {
                Logger2.logWarnException(StringDecoder.d(-1012998101530677L), (Throwable) ex);
            }
            catch (NullPointerException ex2) {
                StringDecoder.d(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
    }

    public final void onAdRequestEvent(final AdOverlayStub overlayStub) {
        if (this.delegate != null) {
            this.delegate.onAdRequestEvent(overlayStub);
            return;
        }
        // The overlay stub is handed as it is to the ad listener's notifyRequest.
        Object value = this.adListenerRef.get();
        if (value != null) {
            try {
                ((AdListenerBinder) value).notifyRequest(overlayStub);
            }
            catch (RemoteException ex) {
                Logger2.logWarnException(StringDecoder.d(-1012998101530677L), (Throwable) ex);
            }
            catch (NullPointerException ex2) {
                StringDecoder.d(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
    }

    @Override
    public final void dismiss() {
        if (this.delegate != null) {
            this.delegate.dismiss();
            return;
        }
        // dismiss is the only method that reads overlayListenerRef.
        MiscUtils.invokeIfPresent(this.overlayListenerRef, new MediationAdapterBridge(10, (byte) 0));
    }

    @Override
    public final void onDismissed() {
        if (this.delegate != null) {
            this.delegate.onDismissed();
            return;
        }
        MiscUtils.invokeIfPresent(this.videoListenerRef, new MediationAdapterBridge(11, (byte) 0));
    }

    @Override
    public final void onPaidEvent(final ParcelableData paidInfo) {
        if (this.delegate != null) {
            this.delegate.onPaidEvent(paidInfo);
            return;
        }
        // paidEventListenerRef is read only here; the paid info is passed on unchanged.
        final Object value = this.paidEventListenerRef.get();
        if (value != null) {
            try {
                ((NativeOptions) value).onPaidEvent(paidInfo);
            }
            catch (RemoteException ex) {
                Logger2.logWarnException(StringDecoder.d(-1012998101530677L), (Throwable) ex);
            }
            catch (NullPointerException ex2) {
                StringDecoder.d(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
    }

    @Override
    public final void onVideoStart() {
    }

    @Override
    public final void onVideoEnd() {
    }

    @Override
    public final void onPlay() {
        if (this.delegate != null) {
            this.delegate.onPlay();
            return;
        }
        // onPlay becomes onFinish on the rewarded listener. onVideoStart, onVideoEnd and onPause2
        // do nothing and do not reach the delegate either.
        final Object value = this.rewardedListenerRef.get();
        if (value != null) {
            try {
                ((RemoteCallback) value).onFinish();
            }
            catch (RemoteException ex) {
                Logger2.logWarnException(StringDecoder.d(-1012998101530677L), (Throwable) ex);
            }
            catch (NullPointerException ex2) {
                StringDecoder.d(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
    }

    @Override
    public final void onPause2() {
    }

    @Override
    public final void onResult(final ChainedErrorParcel chainedErrorParcel) {
        if (this.delegate != null) {
            this.delegate.onResult(chainedErrorParcel);
            return;
        }
        // This parcel goes to the rewarded listener, not to the ad listener that onResult2 uses.
        final Object value = this.rewardedListenerRef.get();
        if (value != null) {
            try {
                ((RemoteCallback) value).onPayload(chainedErrorParcel);
            }
            catch (NullPointerException ex2) {
                StringDecoder.d(-1013148425386037L);
                Logger2.logWarnMarker();
            }
            // onPayload declares no RemoteException (callers call it unguarded), so other runtime
            // failures are the ones logged with the exception here.
            catch (RuntimeException ex) {
                Logger2.logWarnException(StringDecoder.d(-1012998101530677L), (Throwable) ex);
            }
        }
    }

    @Override
    public final void onAdImpressionEvent() {
        if (this.delegate != null) {
            this.delegate.onAdImpressionEvent();
            return;
        }
        final Object videoListener = this.videoListenerRef.get();
        if (videoListener != null) {
            try {
                ((FullScreenListener) videoListener).onAdImpressionEvent();
            }
            catch (RemoteException ex) {
                Logger2.logWarnException(StringDecoder.d(-1012998101530677L), (Throwable) ex);
            }
            catch (NullPointerException ex2) {
                StringDecoder.d(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
        final Object rewardedListener = this.rewardedListenerRef.get();
        if (rewardedListener != null) {
            try {
                ((RemoteCallback) rewardedListener).onCancel();
            }
            catch (RemoteException ex) {
                Logger2.logWarnException(StringDecoder.d(-1012998101530677L), (Throwable) ex);
            }
            catch (NullPointerException ex2) {
                StringDecoder.d(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
        final Object currentRewardedListener = rewardedListenerRef.get();
        if (currentRewardedListener != null) {
            try {
                ((RemoteCallback) currentRewardedListener).onBegin();
            }
            catch (RemoteException ex) {
                Logger2.logWarnException(StringDecoder.d(-1012998101530677L), (Throwable) ex);
            }
            catch (NullPointerException ex2) {
                StringDecoder.d(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
    }
}
