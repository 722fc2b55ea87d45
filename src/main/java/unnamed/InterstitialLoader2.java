/*
 * Opens a full-screen overlay hosting a web view that loads a flag-configured URL, and reports
 * success or failure to a ResponseListener. loadInterstitial proceeds only after
 * checkLoadPrerequisites passes, then creates the web view, wires its AdSize to this object and
 * launches the overlay. onLoadResult, when shouldFire is true, sets shown and onAdReady sets
 * ready; whichever arrives second triggers showWhenReady. onOverlayClosed reports completion
 * unless the load had failed, then clears all state so a new load can start. Every state change is
 * synchronized on the instance.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

// Loads an overlay web view and reports the outcome to a ResponseListener
public final class InterstitialLoader2
  implements FullScreenListener, Observer {
	public final AdRequest2 request;
	public final Context context;

	public SignalManager pendingListener;
	public ResponseListener callback;
	public AdWebViewInterface interstitial;

	/**
	 * These flags and lastLoadTime form the load state and are reset together in onOverlayClosed.
	 */
	public boolean ready;
	public long lastLoadTime;
	public boolean shown;
	public boolean destroyed;

	public InterstitialLoader2(Context context, AdRequest2 adRequest) {
		this.context = context;
		request = adRequest;
	}

	public final synchronized void loadInterstitial(ResponseListener callback, ConfigUpdateListener validator, MessageHandler3 scoring, ConfigUpdateListener listener) {
		if (checkLoadPrerequisites(callback)) {
			AppGlobals globals = AppGlobals.instance;
			AdWebViewInterface app;
			try {
				ScreenState payload = new ScreenState(0, 0, 0);
				FileLogger fileLog = new FileLogger();
				// Both failure paths below answer the callback with code 17 and return before
				// this.callback is stored or the overlay is launched.
				app = AdEvent.create(payload, null, request, context, StringDecoder.decode(-604860244293685L), null, fileLog, null, null, null, null, null, null, false, false);
				interstitial = app;
			} catch (LoadException e) {
				StringDecoder.decode(-603966891096117L);
				Logger2.logWarnMarker();
				try {
					globals.errorReporter.logWarning(StringDecoder.decode(-604177344493621L), e);
					String text = StringDecoder.decode(-603747847764021L);
					callback.onResult(AtomicHelper.create(17, text, null));
				} catch (RemoteException ignored) {
					AppGlobals.instance.errorReporter.logWarning(StringDecoder.decode(-604628316059701L), ignored);
				}
				return;
			}
			AdSize adSize = app.getAdSize();
			if (adSize == null) {
				Logger2.logWarn(StringDecoder.decode(-604864539260981L));
				try {
					AdContext4 error = globals.errorReporter;
					Exception logger = new NullPointerException(StringDecoder.decode(-605624748472373L));
					error.logWarning(StringDecoder.decode(-605285446055989L), logger);
					callback.onResult(AtomicHelper.create(17, StringDecoder.decode(-605405705140277L), null));
				} catch (RemoteException ignored) {
					AppGlobals.instance.errorReporter.logWarning(StringDecoder.decode(-604508056975413L), ignored);
				}
				return;
			}
			// Stored only on success, so onLoadResult and onOverlayClosed report to the listener
			// of the load in progress.
			this.callback = callback;
			Context context = this.context;
			MessageHandler3 messageHandler = new MessageHandler3(context, 5);
			adSize.setUp(null, null, null, null, null, false, null, null, null, null, null, null, null, validator, null, messageHandler, scoring,
			  listener, null);
			// Makes this object receive onLoadResult for the page being loaded.
			adSize.loadListener = this;
			interstitial.loadUrl((String) FlagRegistry.instance.values.read(AppConfig.overlayUrl));
			AdOverlayInfoParcel overlay = new AdOverlayInfoParcel(this, interstitial, request);
			CodecListAdapter.launchOverlay(this.context, overlay, true);
			globals.clock.getClass();
			// Start of the minimum interval enforced by checkLoadPrerequisites.
			lastLoadTime = System.currentTimeMillis();
		}
	}

	public final synchronized void showWhenReady(String event) {
		// Both flags are needed because they come from two separate callbacks that may arrive in
		// either order; the display task is queued on the CPU executor.
		if (shown && ready) {
			Executor2 cpuExecutor = ExecutorHolder.cpuExecutor;
			Runnable fragmentRequestProto = new TaskRunnable2(15, this, event);
			cpuExecutor.execute(fragmentRequestProto);
		}
	}

	@Override
	public final synchronized void onLoadResult(String event, int errorCode, String info, boolean shouldFire) {
		if (shouldFire) {
			Logger2.logVerbose(StringDecoder.decode(-606762914805813L));
			shown = true;
			showWhenReady(StringDecoder.decode(-606853109119029L));
		} else {
			Logger2.logWarn(StringDecoder.decode(-606857404086325L));
			try {
				AdContext4 error = AppGlobals.instance.errorReporter;
				StringBuilder age = new StringBuilder().append(StringDecoder.decode(-606432202324021L)).append(errorCode).append(StringDecoder.decode(-606569641277493L)).append(event).append(StringDecoder.decode(-606638360754229L)).append(info);
				Exception logger = new Exception(age.toString());
				error.logWarning(StringDecoder.decode(-605057812789301L), logger);
				ResponseListener callback = this.callback;
				if (callback != null) {
					callback.onResult(AtomicHelper.create(17, null, null));
				}
			} catch (RemoteException ignored) {
				AppGlobals.instance.errorReporter.logWarning(StringDecoder.decode(-605233906448437L), ignored);
			}
			// Marking destroyed stops onOverlayClosed from also sending a null result after this
			// failure.
			destroyed = true;
			interstitial.destroy();
		}
	}

	/**
	 * Returns true only when overlays are enabled, pendingListener is non-null, nothing is shown
	 * or ready, and the minimum interval has passed. Every refusal answers the callback with code
	 * 16 (disabled or no pendingListener) or 19 (busy or too soon) and returns false. Example:
	 * with an interval of 1000 ms and lastLoadTime 5000, a call at 5500 gets 19 and a call at 6000
	 * proceeds.
	 */
	public final synchronized boolean checkLoadPrerequisites(ResponseListener callback) {
		boolean status = (Boolean) FlagRegistry.instance.values.read(AppConfig.overlayEnabled);
		if (!status) {
			Logger2.logWarn(StringDecoder.decode(-604198819330101L));
			try {
				callback.onResult(AtomicHelper.create(16, null, null));
			} catch (RemoteException ignored) {
			}
		} else if (pendingListener == null) {
			Logger2.logWarn(StringDecoder.decode(-604353438152757L));
			try {
				AdContext4 error = AppGlobals.instance.errorReporter;
				Exception logger = new NullPointerException(StringDecoder.decode(-602858789533749L));
				error.logWarning(StringDecoder.decode(-602953278814261L), logger);
				callback.onResult(AtomicHelper.create(16, null, null));
			} catch (RemoteException ignored) {
			}
		} else {
			if (!shown && !ready) {
				AppGlobals.instance.clock.getClass();
				// lastLoadTime starts at 0 and is reset to 0 on close, so the first load after
				// either passes this check at once.
				if (System.currentTimeMillis() >= lastLoadTime + ((Integer) FlagRegistry.instance.values.read(AppConfig.overlayMinIntervalMs)).intValue()) {
					return true;
				}
			}
			Logger2.logWarn(StringDecoder.decode(-603060652996661L));
			try {
				callback.onResult(AtomicHelper.create(19, null, null));
			} catch (RemoteException ignored) {
			}
		}
		return false;
	}

	@Override
	public final synchronized void onOverlayClosed(int id) {
		interstitial.destroy();
		if (!destroyed) {
			Logger2.logVerbose(StringDecoder.decode(-602760005285941L));
			ResponseListener callback = this.callback;
			if (callback != null) {
				try {
					// A null result is sent only on a close that followed no load failure.
					callback.onResult(null);
				} catch (RemoteException ignored) {
				}
			}
		}
		ready = false;
		shown = false;
		lastLoadTime = 0;
		destroyed = false;
		callback = null;
	}

	@Override
	public final synchronized void onAdReady() {
		ready = true;
		// If a successful load result already set shown, this call triggers display.
		showWhenReady(StringDecoder.decode(-606758619838517L));
	}

	@Override
	public void onOverlayPaused() {
	}

	@Override
	public void onOverlayResumed() {
	}

	@Override
	public void onOverlayOpened() {
	}

	@Override
	public void onOverlayStarted() {
	}
}
