/*
 * Fans each playback and ad event out to several remote listeners, reading each one from its
 * AtomicReference at the moment of the event, so an empty reference just skips that listener.
 * Every remote call sits in its own try block. A RemoteException is logged with the exception and
 * a NullPointerException logs a marker, and in both cases the remaining listeners are still
 * called. Binder-proxy listeners get a parcel from obtainData, filled with the event's arguments
 * in a fixed order and sent with transactChecked under a per-event code. Within each method,
 * listeners hear the event in the order the calls appear.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

// Forwards ad events to the remote listeners held in the references below,
// or to the delegate when one is set
public final class CallbackRelay
    implements StopListener,
        ResultCallback7,
        ViewEventListener,
        CallbackListener,
        AdStatusListener,
        AdNotificationListener,
        PlaybackCallbacks {

  /**
   * Handed whole to MiscUtils.invokeIfPresent with bridge 13 by clearLoadListeners; this class
   * never reads its contents itself.
   */
  public final AtomicReference loadListeners = new AtomicReference<>();

  /**
   * Holds a ResponseListener2. onResult2 sends it onFailure and onFailureCode, and onStarted sends
   * it onVideoStart.
   */
  public final AtomicReference fullScreenListener = new AtomicReference<>();

  /**
   * Holds an IRemoteController, the listener most events reach: onError, onErrorCode, onOpened,
   * onImpression, onClosed (from notifyPaused) and onItem; onPlay also hands this reference to
   * invokeIfPresent with bridge 14.
   */
  public final AtomicReference adListener = new AtomicReference<>();

  /**
   * Holds a ServiceProxy12 that hears eight events as binder transactions, one code per event: 1
   * onStarted, 2 notifyAdLoaded, 3 onLeftApplication, 4 notifyPaused, 5 onEvent, 6 notifyClicked,
   * 7 onResult2, 8 onClosed. Only codes 5 and 7 carry data.
   */
  public final AtomicReference videoListener = new AtomicReference<>();

  /**
   * Holds a RemoteBinderProxy; onEvent sends it, as transaction 2, a new TextCount followed by the
   * two strings.
   */
  public final AtomicReference metadataListener = new AtomicReference<>();

  /**
   * Holds an EventBinderProxy; onEvent sends it, as transaction 2, the incoming binder followed by
   * the two strings.
   */
  public final AtomicReference impressionListener = new AtomicReference<>();

  /**
   * Holds a NativeOptions listener; only notifyRewarded reads it.
   */
  public final AtomicReference exclusiveListener = new AtomicReference<>();

  /**
   * Read only by notifyPaused: when its response dispatcher is set, that dispatcher's target
   * codebook gets state 1.
   */
  public final AdHolder source;

  public final CallbackRelay delegate = null;

  public CallbackRelay(AdHolder source) {
    this.source = source;
  }

  @Override
  public final void onResult2(ChainedErrorParcel cr) {
    if (delegate != null) {
      delegate.onResult2(cr);
      return;
    }

    // The code is read from the parcel once, so the code listener and the video proxy receive the
    // same value.
    int code = cr.code;
    AtomicReference fullScreenRef = this.fullScreenListener;
    ResponseListener2 failureListener = (ResponseListener2) fullScreenRef.get();
    if (failureListener != null) {
      try {
        failureListener.onFailure(cr);
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }

    // The reference is read again rather than reusing failureListener, so if it was replaced
    // between the two calls, the code goes to the new listener.
    ResponseListener2 codeListener = (ResponseListener2) fullScreenRef.get();
    if (codeListener != null) {
      try {
        codeListener.onFailureCode(code);
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }

    ServiceProxy12 video = (ServiceProxy12) this.videoListener.get();
    if (video != null) {
      try {
        BinderProxy2 gp = video;
        // The error code is the parcel's only payload: with cr.code 3, transaction 7 carries a
        // single int 3.
        Parcel parcel = gp.obtainData();
        parcel.writeInt(code);
        gp.transactChecked(parcel, 7);
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }
  }

  @Override
  public final void onClosed() {
    if (delegate != null) {
      delegate.onClosed();
      return;
    }

    ServiceProxy12 video = (ServiceProxy12) this.videoListener.get();
    if (video != null) {
      try {
        BinderProxy2 gp = video;
        // No payload is written, so transaction 8 carries only its code.
        gp.transactChecked(gp.obtainData(), 8);
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }
  }

  @Override
  public final void clearLoadListeners() {
    if (delegate != null) {
      delegate.clearLoadListeners();
      return;
    }

    MiscUtils.invokeIfPresent(loadListeners, new MediationAdapterBridge(13, (byte) 0));
  }

  /** The task form of the load-listener event: runs bridge 13 on the load listener, as above. */
  public final void relay() {
    clearLoadListeners();
  }

  @Override
  public final void onLeftApplication() {
    if (delegate != null) {
      delegate.onLeftApplication();
      return;
    }

    ServiceProxy12 video = (ServiceProxy12) this.videoListener.get();
    if (video != null) {
      try {
        BinderProxy2 gp = video;
        gp.transactChecked(gp.obtainData(), 3);
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }
  }

  /**
   * Does nothing: no listener of this relay hears of a pause through this method.
   */
  @Override
  public final void onPause2() {}

  /** Does nothing: no listener of this relay hears of the ad opening. */
  @Override
  public final void onOpened() {}

  /** Does nothing: no listener of this relay hears of the video completing. */
  @Override
  public final void onCompleted() {}

  /** Does nothing: no listener of this relay hears of the ad stopping. */
  @Override
  public final void onStop() {}

  /** Does nothing: no listener of this relay hears of a status. */
  @Override
  public final void notifyStatus(int status, String message) {}

  @Override
  public final void notifyPaused() {
    if (delegate != null) {
      delegate.notifyPaused();
      return;
    }

    // The codebook update comes first and runs even when no listener is set.
    ReportingDispatcher dispatcher = this.source.response;
    if (dispatcher != null) {
      CodebookState codebook = (CodebookState) dispatcher.target;
      // The state write and notifyStateChanged both run while holding the codebook's monitor, so
      // other code that locks the same object sees both or neither.
      synchronized (codebook) {
        codebook.state = 1;
        codebook.notifyStateChanged();
      }
    }

    IRemoteController controller = (IRemoteController) this.adListener.get();
    if (controller != null) {
      try {
        // On this event the ad listener is told through onClosed.
        controller.onClosed();
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }

    ServiceProxy12 video = (ServiceProxy12) this.videoListener.get();
    if (video != null) {
      try {
        BinderProxy2 gp = video;
        gp.transactChecked(gp.obtainData(), 4);
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }
  }

  @Override
  public final void notifyRewarded(ParcelableData data) {
    if (delegate != null) {
      delegate.notifyRewarded(data);
      return;
    }

    NativeOptions exclusiveListener = (NativeOptions) this.exclusiveListener.get();
    if (exclusiveListener != null) {
      try {
        // The reward data is passed through unchanged; no other listener hears of a reward.
        exclusiveListener.onRewarded(data);
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }
  }

  @Override
  public final void onStarted() {
    if (delegate != null) {
      delegate.onStarted();
      return;
    }

    // The full-screen listener hears of the start before the video proxy gets transaction 1.
    ResponseListener2 fs = (ResponseListener2) this.fullScreenListener.get();
    if (fs != null) {
      try {
        fs.onVideoStart();
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }

    ServiceProxy12 video = (ServiceProxy12) this.videoListener.get();
    if (video != null) {
      try {
        BinderProxy2 gp = video;
        gp.transactChecked(gp.obtainData(), 1);
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }
  }

  @Override
  public final void onEvent(KeyedBinder binder, String first, String second) {
    if (delegate != null) {
      delegate.onEvent(binder, first, second);
      return;
    }

    IRemoteController controller = (IRemoteController) this.adListener.get();
    // The key and id are read before any null check, so a null binder throws a
    // NullPointerException here, outside the try blocks, and no listener is called.
    String key = binder.key;
    int id = binder.id;
    if (controller != null) {
      try {
        // The ad listener gets only the key and id, wrapped in a TextCount; the two strings are
        // not passed.
        controller.onItem(new TextCount(key, id));
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }

    RemoteBinderProxy metadata = (RemoteBinderProxy) this.metadataListener.get();
    if (metadata != null) {
      try {
        BinderProxy2 gp = metadata;
        // A separate TextCount is built for this listener rather than reusing the one given to
        // onItem.
        TextCount count = new TextCount(key, id);
        Parcel parcel = gp.obtainData();
        // The parcel is written as binder, first, second, and Parcel data must be read back in the
        // same order.
        ParcelUtil.writeBinder(parcel, count);
        parcel.writeString(first);
        parcel.writeString(second);
        gp.transactChecked(parcel, 2);
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }

    ServiceProxy12 video = (ServiceProxy12) this.videoListener.get();
    if (video != null) {
      try {
        BinderProxy2 gp = video;
        Parcel parcel = gp.obtainData();
        // The video proxy receives the original binder, not a TextCount, and no strings.
        ParcelUtil.writeBinder(parcel, binder);
        gp.transactChecked(parcel, 5);
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }

    EventBinderProxy impression = (EventBinderProxy) this.impressionListener.get();
    if (impression != null) {
      try {
        BinderProxy2 gp = impression;
        Parcel parcel = gp.obtainData();
        ParcelUtil.writeBinder(parcel, binder);
        parcel.writeString(first);
        parcel.writeString(second);
        // Same layout and code as the metadata transaction, but with the original binder in place
        // of the TextCount.
        gp.transactChecked(parcel, 2);
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }
  }

  @Override
  public final void onPlay() {
    if (delegate != null) {
      delegate.onPlay();
    } else {
      // The ad listener reference is handed to MiscUtils.invokeIfPresent with bridge 14 instead of
      // being called directly here.
      MiscUtils.invokeIfPresent(adListener, new MediationAdapterBridge(14, (byte) 0));
    }
  }

  @Override
  public final void onResult(ChainedErrorParcel cr) {
    if (delegate != null) {
      delegate.onResult(cr);
      return;
    }

    // Sends onError and then onErrorCode with the same code. Each call re-reads the reference, so
    // the two calls can reach different listeners.
    AtomicReference adRef = this.adListener;
    IRemoteController listenerTarget = (IRemoteController) adRef.get();
    if (listenerTarget != null) {
      try {
        listenerTarget.onError(cr);
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }

    IRemoteController modeTarget = (IRemoteController) adRef.get();
    if (modeTarget != null) {
      try {
        modeTarget.onErrorCode(cr.code);
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }
  }

  @Override
  public final void notifyAdLoaded() {
    if (delegate != null) {
      delegate.notifyAdLoaded();
      return;
    }

    AtomicReference adRef = this.adListener;
    // Calls go in a fixed order: onOpened on the ad listener, then transaction 2 on the video
    // proxy, then onImpression on the ad listener, read again from its reference.
    IRemoteController pauseTarget = (IRemoteController) adRef.get();
    if (pauseTarget != null) {
      try {
        pauseTarget.onOpened();
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }

    ServiceProxy12 video = (ServiceProxy12) this.videoListener.get();
    if (video != null) {
      try {
        BinderProxy2 gp = video;
        gp.transactChecked(gp.obtainData(), 2);
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }

    IRemoteController stopTarget = (IRemoteController) adRef.get();
    if (stopTarget != null) {
      try {
        stopTarget.onImpression();
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }
  }

  @Override
  public final void notifyClicked() {
    if (delegate != null) {
      delegate.notifyClicked();
      return;
    }

    ServiceProxy12 video = (ServiceProxy12) this.videoListener.get();
    if (video != null) {
      try {
        BinderProxy2 gp = video;
        gp.transactChecked(gp.obtainData(), 6);
      } catch (RemoteException e) {
        Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
      } catch (NullPointerException e) {
        StringDecoder.decode(-1013148425386037L);
        Logger2.logWarnMarker();
      }
    }
  }
}
