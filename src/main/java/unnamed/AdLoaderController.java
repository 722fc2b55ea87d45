/*
 * Controls one ad unit's load-and-show cycle behind the AdServiceStub4 interface. canHandle, or
 * loadAd, which first stores a reward callback, clears a loader that is null or already loaded and
 * asks loaderFactory to start a signals request. showAd and setCallbackListener then call load on
 * the current adLoader, while pause, resume and destroy send actions to that loader's network
 * client. Most listener setters hand their argument to the shared AdEventDispatcher. Every method
 * that reads or writes adLoader or immersive is synchronized on this controller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public final class AdLoaderController extends AdServiceStub4 {
	public final String adUnitId;
	public final CallbackRelay callbackRelay;
	public final AdRequest2 appContext;
	public final DeepLinkResolver sdkContext;
	public final Context context;
	public final ClientSource network;

	public final AdEventDispatcher callbacks;

	/**
	 * Passed to every load call; it starts from the shared IMMERSIVE_FLAG option and setManualMode
	 * replaces it.
	 */
	public boolean immersive;

	public final AdConfigParcel adRequest;

	public final AdLoader5 loaderFactory;

	/**
	 * Current loader: null before the first request, and reset to null by canHandle when a new
	 * request starts; within this class it is only ever assigned null.
	 */
	public AdLoader3 adLoader;

	public AdLoaderController(
		Context context,
		AdConfigParcel adConfigParcelOut,
		String adUnitId,
		AdLoader5 adLoaderFactory,
		AdEventDispatcher adEventDispatchers,
		CallbackRelay callbackRelay,
		AdRequest2 appContext,
		DeepLinkResolver sdkContext,
		ClientSource clientSource) {
		this.adRequest = adConfigParcelOut;
		this.adUnitId = adUnitId;
		this.context = context;
		this.loaderFactory = adLoaderFactory;
		this.callbacks = adEventDispatchers;
		this.callbackRelay = callbackRelay;
		this.appContext = appContext;
		// Unboxes the option, so the shared options must hold a Boolean under IMMERSIVE_FLAG.
		this.immersive = (Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.IMMERSIVE_FLAG);
		this.sdkContext = sdkContext;
		this.network = clientSource;
	}

	@Override
	public final synchronized void destroy() {
		SharedHelpers.ensureMainThread(StringDecoder.decode(-695578543519797L));
		BaseComponent loader = this.adLoader;
		// With no loader there is nothing to tear down, so destroy does nothing.
		if (loader != null) {
			ByteAccessor
				client = loader.networkClient;
			// The loader's network client passes a DestroyAction to its listeners; pause and
			// resume send PauseAction and AppInitializer the same way.
			DestroyAction action = new DestroyAction(1, null);
			client.notifyListeners(action);
		}
	}

	public final synchronized boolean hasActiveLoader() {
		AdLoader3 adLoader = this.adLoader;
		// A loader counts as active until it has launched its ad. A null loader is never active.
		return adLoader != null && !adLoader.loaded;
	}

	@Override
	public final synchronized boolean isLoading() {
		// Reports the factory's running state, not whether adLoader exists; isEnabled answers that
		// question.
		return this.loaderFactory.isRunning();
	}

	@Override
	public final synchronized void showAd() {
		SharedHelpers.ensureMainThread(StringDecoder.decode(-674503138998325L));
		AdLoader3 adLoader = this.adLoader;
		// Showing with no loader logs a warning and reports result code 9 to the callbacks instead
		// of throwing.
		if (adLoader == null) {
			Logger2.logWarn(StringDecoder.decode(-674189606385717L));
			this.callbacks.onResult(AtomicHelper.create(9, null, null));
		} else {
			// When the stack-trace option is on, the caller's stack is recorded with the resolver
			// before the load.
			if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.STACK_TRACE_FLAG)){
				this.sdkContext.resolver.setStackTrace(new Throwable().getStackTrace());
			}

			// Passes no Activity; setCallbackListener is the variant that supplies one.
			adLoader.load(null, this.immersive);
		}
	}

	@Override
	public final synchronized boolean isEnabled() {
		SharedHelpers.ensureMainThread(StringDecoder.decode(-674932635727925L));
		return hasActiveLoader();
	}

	@Override
	public final synchronized void pause() {
		SharedHelpers.ensureMainThread(StringDecoder.decode(-676534658529333L));
		BaseComponent loader = this.adLoader;
		if (loader != null) {
			ByteAccessor
				client = loader.networkClient;
			PauseAction action = new PauseAction(null, false);
			client.notifyListeners(action);
		}
	}

	@Override
	public final synchronized String getAdUnitId() {
		return this.adUnitId;
	}

	@Override
	public final void loadAd(AdRequestParcel adRequestParcel, CallbackInterface3 callback) {
		// The callback is stored before the request starts, and the boolean from canHandle is
		// discarded.
		this.callbacks.rewardListener.set(callback);
		canHandle(adRequestParcel);
	}

	@Override
	public final synchronized boolean canHandle(AdRequestParcel adRequestParcel) {
		int z;
		// For requests without the flag, z is 1 only when both PATTERN_I and the video option are
		// true. The main-thread check runs if z is 0 or appContext.version is below the
		// minimum-version option. Example: version 5 with minimum 7 runs the check even when z is
		// 1.
		if (!adRequestParcel.hasFlag()){
			if (!((Boolean) PatternConstants.PATTERN_I.get()).booleanValue() || !((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.VIDEO_FLAG))) {
				z = 0;
			} else {
				z = 1;
			}
			if (appContext.version < ((Integer) SharedDefaults.INSTANCE.options.get(AppConfig.MIN_VERSION_FLAG)).intValue() || z == 0) {
				SharedHelpers.ensureMainThread(StringDecoder.decode(-674795196774453L));
			}
		}

		boolean browserDetected = BrowserUtils.hasAppStoreMetadata(this.context);
		// When app store metadata is present, a request without mediation info gets result code 4
		// and false; onResult2 is skipped if callbacks is null.
		if (browserDetected && adRequestParcel.mediationInfo == null) {
			Logger2.logError(StringDecoder.decode(-674584743376949L));
			AdEventDispatcher adEventDispatchers = this.callbacks;
			if (adEventDispatchers != null) {
				adEventDispatchers.onResult2(AtomicHelper.create(4, null, null));
			}
		} else if (hasActiveLoader()) {
		} else {
			CoroutineUtils.applyTestMode(this.context, adRequestParcel.testMode);
			// The previous, already-loaded loader is dropped first, so show calls and getters find
			// no loader until a new one is assigned. The result is whatever startSignalsRequest
			// returns.
			this.adLoader = null;
			return this.loaderFactory.startSignalsRequest(adRequestParcel,
				this.adUnitId,
				new ConfigWrapper(this.adRequest),
				new ValueHolder3(this, 27));
		}
		return false;
	}

	@Override
	public final void setAdErrorListener(NativeOptions listener) {
		SharedHelpers.ensureMainThread(StringDecoder.decode(-676002082584629L));
		try {
			// A listener that reports itself invalid causes the client source to be flushed. A
			// RemoteException from isValid is only logged, and the listener is stored either way.
			if (!listener.isValid()){
				this.network.flush();
			}

		} catch (RemoteException e) {
			StringDecoder.decode(-675705729841205L);
			Logger2.logDebugMarker();
		}
		this.callbacks.videoListener.set(listener);
	}

	@Override
	public final synchronized void setManualMode(boolean enabled) {
		SharedHelpers.ensureMainThread(StringDecoder.decode(-675448031803445L));
		this.immersive = enabled;
	}

	@Override
	public final void setCallback(StringCallback callback) {
		SharedHelpers.ensureMainThread(StringDecoder.decode(-676848191141941L));
		AdEventDispatcher adEventDispatchers = this.callbacks;
		adEventDispatchers.setAppEventDelegate(callback);
	}

	@Override
	public final synchronized void setAdListener(ServiceProxy2 listener) {
		SharedHelpers.ensureMainThread(StringDecoder.decode(-675134499190837L));
		this.loaderFactory.serviceProxy = listener;
	}

	@Override
	public final void setFullScreenListener(FullScreenListener listener) {
	}

	@Override
	public final void setInAppListener(CallbackInterface2 listener) {
		AdEventDispatcher adEventDispatchers = this.callbacks;
		adEventDispatchers.nativeListener.set(listener);
	}

	@Override
	public final synchronized void setCallbackListener(WrappedObject wrapped) {
		if (this.adLoader == null) {
			Logger2.logWarn(StringDecoder.decode(-674309865470005L));
			this.callbacks.onResult(AtomicHelper.create(9, null, null));
			return;
		}
		if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.STACK_TRACE_FLAG)){
			this.sdkContext.resolver.setStackTrace(new Throwable().getStackTrace());
		}

		// The wrapped object is unwrapped and cast, so the caller must pass a wrapped Activity.
		this.adLoader.load((Activity) ObjectWrapper.unwrap(wrapped), this.immersive);
	}

	@Override
	public final synchronized boolean isReady() {
		return false;
	}

	@Override
	public final void showInterstitial() {
	}

	@Override
	public final void setAppEventCallback(Notifiable callback) {
	}

	@Override
	public final void setListener(IAdCallback listener) {
		SharedHelpers.ensureMainThread(StringDecoder.decode(-676367154804789L));
		this.callbacks.fullScreenListener.set(listener);
	}

	@Override
	public final void setImmersiveMode(boolean enabled) {
	}

	@Override
	public final void setAdRequestOptions(AdRequestOptions options) {
	}

	@Override
	public final void setVideoController(IntParcelable2 videoController) {
	}

	@Override
	public final void stopLoading() {
	}

	@Override
	public final WrappedObject getCallback() {
		return null;
	}

	@Override
	public final void clearCache() {
	}

	@Override
	public final void initialize() {
	}

	@Override
	public final void setConfig() {
	}

	@Override
	public final void release() {
		SharedHelpers.ensureMainThread(StringDecoder.decode(-677140248918069L));
	}

	@Override
	public final void startPreload() {
	}

	@Override
	public final void setRewardListener(
		ServiceProxy12 e) {
		this.callbackRelay.videoListener.set(e);
	}

	@Override
	public final AdConfigParcel getAdSize() {
		return null;
	}

	@Override
	public final void setAdSize(AdConfigParcel adSize) {
	}

	@Override
	public final StringCallback getPaidListener() {
		AdEventDispatcher adEventDispatchers = this.callbacks;
		// Reads under the dispatcher's own monitor, not this controller's.
		synchronized (adEventDispatchers) {
			return (StringCallback) adEventDispatchers.appEventListener.get();
		}
	}

	@Override
	public final IAdCallback getAppEventListener() {
		IAdCallback fullScreenContent = this.callbacks
			.getFullScreenContent();
		return fullScreenContent;
	}

	@Override
	public final Bundle getExtras() {
		SharedHelpers.ensureMainThread(StringDecoder.decode(-695904961034293L));
		// Returns a new, empty Bundle on each call.
		return new Bundle();
	}

	@Override
	public final synchronized void resume() {
		SharedHelpers.ensureMainThread(StringDecoder.decode(-676723637090357L));
		BaseComponent loader = this.adLoader;
		if (loader != null) {
			ByteAccessor
				client = loader.networkClient;
			AppInitializer action = new AppInitializer(2, null);
			client.notifyListeners(action);
		}
	}

	@Override
	public final void setDeviceListener(DeviceListener listener) {
	}

	@Override
	public final synchronized InfoProvider getAdResponse() {
		InfoProvider response = null;
		// The response is exposed only when the ad-info option is on; otherwise null is returned
		// even if a loader exists.
		if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.AD_INFO_FLAG)) {
			BaseComponent loader = this.adLoader;
			if (loader != null) {
				return loader.layoutManager;
			}
		}
		return response;
	}

	@Override
	public final synchronized String getContent() {
		// Returns the loader's response format; null when either the loader or its response is
		// missing. getVersion returns the same value.
		BaseComponent loader = this.adLoader;
		if (loader != null) {
			AdResponse2 response = loader.layoutManager;
			if (response != null) {
				return response.format;
			}
		}
		return null;
	}

	@Override
	public final synchronized String getVersion() {
		BaseComponent loader = this.adLoader;
		if (loader != null) {
			AdResponse2 response = loader.layoutManager;
			if (response != null) {
				return response.format;
			}
		}
		return null;
	}

	@Override
	public final AdIconData getAdInfo() {
		return null;
	}
}
