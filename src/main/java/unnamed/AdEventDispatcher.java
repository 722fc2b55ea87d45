/*
 * Fans incoming ad lifecycle, click, video, reward and app events out to five listener slots, each
 * held in an AtomicReference and cast to its callback type at the moment of the call. Most
 * forwards skip an empty slot and catch RemoteException and NullPointerException with a warning
 * log, so one failing listener does not stop the calls that follow it. App events pass through
 * accept: while readyFlag is set they are buffered in a bounded queue, otherwise they go straight
 * to the app event listener. flushPendingAppEvents drains that buffer and clears readyFlag once
 * both setAppEventDelegate and dispose have run. onAdLoaded re-arms buffering, and onResult2
 * discards the buffer.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Pair;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards ad events to the registered listeners. App events are queued
 * until an app event listener is set and the ad has been shown.
 */
public final class AdEventDispatcher implements KeyValueListener, AdEventListener3, StopListener, ResultCallback7, Disposable, AdClickHost, ViewEventListener, AdLifecycleListener, CallbackListener, PlaybackCallbacks {
    /**
     * Read as IAdCallback by most event methods and by getFullScreenContent; onOpened instead
     * passes the reference itself to MiscUtils.invokeIfPresent.
     */
    public final AtomicReference fullScreenListener = new AtomicReference<>();
    /**
     * Holds a StringCallback, which setAppEventDelegate sets; both direct delivery in accept and
     * the flush read it anew on each event.
     */
    public final AtomicReference appEventListener = new AtomicReference<>();
    /**
     * Read as NativeOptions, and only by onAdVideoProgress.
     */
    public final AtomicReference videoListener = new AtomicReference<>();
    /**
     * Read as CallbackInterface3: onResult2 calls setConfig on it and dispose calls stop.
     */
    public final AtomicReference rewardListener = new AtomicReference<>();
    /**
     * Read as CallbackInterface2 by onLeftApplication, onPlay, onResult and onAdImpression.
     */
    public final AtomicReference nativeListener = new AtomicReference<>();
    /**
     * While true, accept buffers app events instead of delivering them. It starts true, is cleared
     * by a flush that runs or by onResult2, and is set again by onAdLoaded.
     */
    public final AtomicBoolean readyFlag = new AtomicBoolean(true);
    /**
     * A flush needs both flags: appEventFlag is set by setAppEventDelegate and pausedFlag by
     * dispose. onAdLoaded resets pausedFlag only.
     */
    public final AtomicBoolean appEventFlag = new AtomicBoolean(false);
    public final AtomicBoolean pausedFlag = new AtomicBoolean(false);
    /**
     * Key/value Pairs that wait for a flush. The capacity is fixed, so accept uses offer and
     * handles a full queue rather than blocking.
     */
    public final ArrayBlockingQueue pendingAppEvents;
    /**
     * May be null; only accept uses it, to report an event that did not fit in the queue.
     */
    public final ClientLogger errorReporter;

    public AdEventDispatcher(ClientLogger errorReporter) {
        // The capacity comes from a flag, and ArrayBlockingQueue throws IllegalArgumentException
        // for a value below 1, so the flag must be positive.
        int capacity = (int) Flags.INSTANCE.options.get(FlagKeys.appEventQueueSize);
        this.pendingAppEvents = new ArrayBlockingQueue<>(capacity);
        this.errorReporter = errorReporter;
    }

    /**
     * Synchronized, like accept and dispose, so no event can be offered between the drain and the
     * clear. Example: with three events queued, setAppEventDelegate alone leaves them buffered; a
     * later dispose delivers all three in order, empties the queue and turns buffering off, so
     * later accept calls deliver directly.
     */
    public synchronized void flushPendingAppEvents() {
        if (this.appEventFlag.get() && this.pausedFlag.get()) {
            ArrayBlockingQueue queue = this.pendingAppEvents;
            for (Pair pair : (ArrayBlockingQueue<Pair>) queue) {
                // The slot is read again for each event. If it is null, nothing is delivered, yet
                // the queue is still cleared below, so those events are discarded.
                Object callback = this.appEventListener.get();
                if (callback != null) {
                    try {
                        ((StringCallback) callback).onStringPair((String) pair.first, (String) pair.second);
                    } catch (RemoteException e) {
                        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
                    } catch (NullPointerException e) {
                        StringDecoder.decode(-1013148425386037L);
                        Logger2.logWarnMarker();
                    }
                }
            }
            // The clear and the readyFlag reset happen only inside the both-flags branch; in every
            // other case the events stay buffered.
            queue.clear();
            this.readyFlag.set(false);
        }
    }

    @Override
    public void onResult2(ChainedErrorParcel error) {
        Object callback = this.fullScreenListener.get();
        if (callback != null) {
            try {
                ((IAdCallback) callback).onAdData(error);
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }

        Object callback2 = this.fullScreenListener.get();
        if (callback2 != null) {
            try {
                ((IAdCallback) callback2).onErrorCode(error.code);
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }

        Object callback3 = this.rewardListener.get();
        if (callback3 != null) {
            try {
                ((CallbackInterface3) callback3).setConfig(error);
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }

        // Buffering stops and queued app events are thrown away without being delivered, so later
        // accept calls go straight to the app event listener.
        this.readyFlag.set(false);
        this.pendingAppEvents.clear();
    }

    @Override
    public void onAdLoaded(AdRequest request) {
        this.readyFlag.set(true);
        this.pausedFlag.set(false);
    }

    @Override
    public void onAdEvent(AdInfoParcel parcel) {
    }

    @Override
    public void onStarted() {
    }

    /**
     * Returns the current slot value, which is null when no full-screen listener is set.
     */
    public synchronized IAdCallback getFullScreenContent() {
        return (IAdCallback) this.fullScreenListener.get();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onLeftApplication() {
        Object callback = this.fullScreenListener.get();
        if (callback != null) {
            try {
                ((IAdCallback) callback).onAdLeftApp();
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }

        Object callback2 = this.nativeListener.get();
        if (callback2 != null) {
            try {
                ((CallbackInterface2) callback2).onRefresh();
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
    }

    /**
     * Not an interface override; it forwards only when a video listener is set.
     */
    public void onAdVideoProgress(ParcelableData progress) {
        Object callback = this.videoListener.get();
        if (callback != null) {
            try {
                ((NativeOptions) callback).onVideoProgress(progress);
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
    }

    @Override
    public synchronized void dispose() {
        Object callback = this.fullScreenListener.get();
        if (callback != null) {
            try {
                ((IAdCallback) callback).onAdClicked();
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }

        Object callback2 = this.rewardListener.get();
        if (callback2 != null) {
            try {
                ((CallbackInterface3) callback2).stop();
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            } catch (RuntimeException e) {
                // stop declares no RemoteException (ControllerStub calls it unguarded).
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            }
        }

        // Must come before the flush call, because flushPendingAppEvents checks this flag.
        this.pausedFlag.set(true);
        flushPendingAppEvents();
    }

    @Override
    public void onEvent(KeyedBinder action, String status, String msg) {
    }

    @Override
    public void onPlay() {
        if ((boolean) Flags.INSTANCE.options.get(FlagKeys.reportClickOnPlay)) {
            Object fullScreenCallback = this.fullScreenListener.get();
            if (fullScreenCallback != null) {
                try {
                    ((IAdCallback) fullScreenCallback).onAdReady();
                } catch (RemoteException e) {
                    Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
                } catch (NullPointerException e) {
                    StringDecoder.decode(-1013148425386037L);
                    Logger2.logWarnMarker();
                }
            }
        }

        Object nativeCallback = this.nativeListener.get();
        if (nativeCallback != null) {
            try {
                ((CallbackInterface2) nativeCallback).onFinish();
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
    }

    @Override
    public void onResult(ChainedErrorParcel error) {
        Object callback = this.nativeListener.get();
        if (callback != null) {
            try {
                ((CallbackInterface2) callback).onEvent(error);
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
    }

    /**
     * Not synchronized itself; the flush it triggers takes the lock. Events queued earlier are
     * delivered now only if dispose has already set pausedFlag; otherwise they wait for dispose.
     */
    public void setAppEventDelegate(StringCallback listener) {
        this.appEventListener.set(listener);
        this.appEventFlag.set(true);
        flushPendingAppEvents();
    }

    @Override
    public void onAdClicked() {
        if (!(boolean) Flags.INSTANCE.options.get(FlagKeys.reportClickOnPlay)) {
            Object fullScreenCallback = this.fullScreenListener.get();
            if (fullScreenCallback != null) {
                try {
                    ((IAdCallback) fullScreenCallback).onAdReady();
                } catch (RemoteException e) {
                    Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
                } catch (NullPointerException e) {
                    StringDecoder.decode(-1013148425386037L);
                    Logger2.logWarnMarker();
                }
            }
        }
    }

    @Override
    public void onAdImpression() {
        Object fullScreenCallback = this.fullScreenListener.get();
        if (fullScreenCallback != null) {
            try {
                ((IAdCallback) fullScreenCallback).onAdImpression();
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }

        Object callback2 = this.nativeListener.get();
        if (callback2 != null) {
            try {
                ((CallbackInterface2) callback2).onClose();
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }

        Object callback3 = this.nativeListener.get();
        if (callback3 != null) {
            try {
                ((CallbackInterface2) callback3).onLoad();
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
    }

    @Override
    public void onOpened() {
        MediationAdapterBridge bridge = new MediationAdapterBridge(5, (byte) 0);
        MiscUtils.invokeIfPresent(this.fullScreenListener, bridge);
    }

    @Override
    public void onClosed() {
        Object callback = this.fullScreenListener.get();
        if (callback != null) {
            try {
                ((IAdCallback) callback).onAdClosed();
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
    }

    @Override
    public void onPause2() {
        Object callback = this.fullScreenListener.get();
        if (callback != null) {
            try {
                ((IAdCallback) callback).onAdLoaded();
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
    }

    @Override
    public synchronized void accept(String key, String value) {
        if (this.readyFlag.get()) {
            if (!this.pendingAppEvents.offer(new Pair(key, value))) {
                Logger2.logDebug(StringDecoder.decode(-699779021535285L));
                ClientLogger errorReporter = this.errorReporter;
                if (errorReporter != null) {
                    ChannelInfo builder = errorReporter.newEntry();
                    builder.put(StringDecoder.decode(-699478373824565L), StringDecoder.decode(-699508438595637L));
                    builder.put(StringDecoder.decode(-699555683235893L), key);
                    builder.put(StringDecoder.decode(-700144093755445L), value);
                    builder.submit();
                }
            }
            // A buffered or dropped event is never also delivered directly.
            return;
        }

        Object callback = this.appEventListener.get();
        if (callback != null) {
            try {
                ((StringCallback) callback).onStringPair(key, value);
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
            } catch (NullPointerException e) {
                StringDecoder.decode(-1013148425386037L);
                Logger2.logWarnMarker();
            }
        }
    }
}
