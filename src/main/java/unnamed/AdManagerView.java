/*
 * Exposes one ad slot's controls over a shared loader. Load requests and size and option changes
 * go into the loader's state object (adState is the same object as loader.state) and on to the
 * loader. Lifecycle calls and read-only queries go to the renderer once one has been set. The
 * constructor registers the instance on the loader's timer together with the loader's executor.
 * Most methods synchronize on the instance, so the synchronized load, resize and lifecycle calls
 * never overlap. Many setters first call SharedHelpers.ensureMainThread, either always or only
 * when isUnsupported reports true, and several interface methods have empty bodies or fixed
 * results.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class AdManagerView extends AdServiceStub4 implements AdManagerInterface {

   public final AdLoader2 adLoader;
   /**
    * Replaced by setAdSize, and copied into adState by canHandle before each load made through it.
    */
   public AdConfigParcel adRequest;
   public final AdEventDispatcher eventBridge;
   public final AdRequest2 versionInfo;
   /**
    * Null until set outside this class; every reader here checks for null and then returns null,
    * falls back to a default size, or does nothing.
    */
   public AdRendererBase renderer;
   public final ClientSource retryPolicy;
   /**
    * Taken from loader.state, so writes here (size, options, listener, test mode) change the
    * loader's own state object.
    */
   public final AdRequestBuilder3 adState;
   public final Context context;
   public final String adUnitId;

   public AdManagerView(Context context, AdConfigParcel adRequest, String adUnitId, AdLoader2 loader, AdEventDispatcher eventBridge, AdRequest2 versionInfo, ClientSource retryPolicy) {
      this.context = context;
      this.adLoader = loader;
      this.adRequest = adRequest;
      this.adUnitId = adUnitId;
      this.eventBridge = eventBridge;
      this.adState = loader.state;
      this.versionInfo = versionInfo;
      this.retryPolicy = retryPolicy;
      Executor executor = loader.executor;
      // Registration comes after every field is assigned, so a callback arriving through the
      // executor finds a fully built object.
      loader.timer.addListener(this, executor);
   }

   @Override
   public final synchronized void destroy() {
      // Gate shared by destroy, resume and pause. With both the pattern check and DESTROY_FLAG on,
      // ensureMainThread runs only when versionInfo.version is below MIN_VERSION; if either is
      // off, it always runs. Example: with both on and MIN_VERSION 5, version 7 skips the call and
      // version 3 makes it.
      if ((Boolean)PatternConstants.DESTROY_CHECK.getValue()) {
         ConfigFlag flag = AppConfig.DESTROY_FLAG;
         if ((Boolean)SharedDefaults.INSTANCE.options.get(flag)) {
            int version = this.versionInfo.version;
            flag = AppConfig.MIN_VERSION;
            if (version < ((Integer)SharedDefaults.INSTANCE.options.get(flag)).intValue()) {
               SharedHelpers.ensureMainThread(StringDecoder.decode(-686138205403189L));
            }
         } else {
            SharedHelpers.ensureMainThread(StringDecoder.decode(-686138205403189L));
         }
      } else {
         SharedHelpers.ensureMainThread(StringDecoder.decode(-686138205403189L));
      }

      BaseComponent component = this.renderer;
      if (component != null) {
         ByteAccessor client = component.networkClient;
         // Lifecycle changes reach the renderer as payloads to its network client's listeners:
         // DestroyAction for destroy, AppInitializer for resume, PauseAction for pause.
         client.notifyListeners(new DestroyAction(1, null));
      }

   }

   @Override
   public final synchronized boolean isReady() {
      BaseComponent component = this.renderer;
      // Ready only when a renderer exists and its resource loader has set ready; false before any
      // renderer is attached.
      return component != null && component.resourceLoader.ready;
   }

   @Override
   public final void setVideoOptions(IntParcelable2 options) {
   }

   @Override
   public final synchronized void resume() {
      // Same gate as destroy, keyed on RESUME_FLAG instead.
      if ((Boolean)PatternConstants.RESUME_CHECK.getValue()) {
         ConfigFlag flag = AppConfig.RESUME_FLAG;
         if ((Boolean)SharedDefaults.INSTANCE.options.get(flag)) {
            int version = this.versionInfo.version;
            flag = AppConfig.MIN_VERSION;
            if (version < ((Integer)SharedDefaults.INSTANCE.options.get(flag)).intValue()) {
               SharedHelpers.ensureMainThread(StringDecoder.decode(-702871397988405L));
            }
         } else {
            SharedHelpers.ensureMainThread(StringDecoder.decode(-702871397988405L));
         }
      } else {
         SharedHelpers.ensureMainThread(StringDecoder.decode(-702871397988405L));
      }

      BaseComponent component = this.renderer;
      if (component != null) {
         ByteAccessor client = component.networkClient;
         AppInitializer payload = new AppInitializer(2, null);
         client.notifyListeners(payload);
      }

   }

   @Override
   public final synchronized String getVersion() {
      BaseComponent component = this.renderer;
      if (component != null) {
         AdResponse2 response = component.layoutManager;
         if (response != null) {
            return response.format;
         }
      }

      return null;
   }

   @Override
   public final void stopLoading() {
   }

   @Override
   public final void setAppEventCallback(Notifiable listener) {
      // The method is not synchronized, so the listener is stored under the monitor of the
      // loader's own proxy instead of this object's.
      if (this.isUnsupported()) {
         SharedHelpers.ensureMainThread(StringDecoder.decode(-703064671516725L));
      }

      AdEventListenerProxy proxy = this.adLoader.interactionListener;
      synchronized(proxy) {
         proxy.adListener = listener;
      }
   }

   public final synchronized boolean loadAd(AdRequestParcel request) {
      if (this.isUnsupported()) {
         SharedHelpers.ensureMainThread(StringDecoder.decode(-700612245190709L));
      }

      // When the context carries app store metadata, a request without mediation info is refused
      // with error code 4 and nothing reaches the loader; the error is only reported when a
      // dispatcher exists.
      if (BrowserUtils.hasAppStoreMetadata(this.context) && request.mediationInfo == null) {
         Logger2.logError(StringDecoder.decode(-701355274532917L));
         AdEventDispatcher dispatcher = this.eventBridge;
         if (dispatcher != null) {
            dispatcher.onResult2(AtomicHelper.createError(4, null, null));
         }

         return false;
      } else {
         // Otherwise the request's test mode is applied to the context first, and the loader's
         // result is returned unchanged; the adapter wraps this instance with tag 29.
         CoroutineUtils.applyTestMode(this.context, request.testMode);
         return this.adLoader.loadAd(request, this.adUnitId, null, new BoundaryListenerAdapter(this, 29));
      }
   }

   /**
    * True when the version is below UNSUPPORTED_MIN_VERSION, or when the pattern check or
    * UNSUPPORTED_FLAG is off; false only with both on and the version at or above the minimum.
    * Example: with a minimum of 10 and flags on, version 12 gives false and version 8 gives true.
    */
   public final boolean isUnsupported() {
      int enabled;
      if ((Boolean)PatternConstants.VERSION_CHECK.getValue()) {
         ConfigFlag flag = AppConfig.UNSUPPORTED_FLAG;
         if ((Boolean)SharedDefaults.INSTANCE.options.get(flag)) {
            enabled = 1;
         } else {
            enabled = 0;
         }
      } else {
         enabled = 0;
      }

      int version = this.versionInfo.version;
      ConfigFlag minVersion = AppConfig.UNSUPPORTED_MIN_VERSION;
      return version < ((Integer)SharedDefaults.INSTANCE.options.get(minVersion)).intValue() || enabled == 0;
   }

   @Override
   public final synchronized void onAdLoaded() {
      SharedHelpers.ensureMainThread(StringDecoder.decode(-686666486380597L));
      // With no renderer attached, the loaded ad is not rendered here.
      AdRendererBase current = this.renderer;
      if (current != null) {
         current.render();
      }

   }

   @Override
   public final synchronized void setFullScreenListener(FullScreenListener listener) {
      SharedHelpers.ensureMainThread(StringDecoder.decode(-701015972116533L));
      // Stored on the loader's state object, not on this instance.
      this.adState.signals = listener;
   }

   @Override
   public final void initialize() {
   }

   @Override
   public final void startPreload() {
   }

   @Override
   public final synchronized void setAdRequestOptions(AdRequestOptions options) {
      if (this.isUnsupported()) {
         SharedHelpers.ensureMainThread(StringDecoder.decode(-700930072770613L));
      }

      this.adState.mediation = options;
   }

   @Override
   public final void setAdErrorListener(NativeOptions listener) {
      if (this.isUnsupported()) {
         SharedHelpers.ensureMainThread(StringDecoder.decode(-702072534071349L));
      }

      try {
         // A listener that reports itself invalid resets the retry policy. A RemoteException from
         // that check is only logged, and in every case the listener is still stored below.
         if (!listener.isValid()) {
            this.retryPolicy.reset();
         }
      } catch (RemoteException e) {
         StringDecoder.decode(-700676669700149L);
         Logger2.logDebugMarker();
      }

      this.eventBridge.videoListener.set(listener);
   }

   @Override
   public final void showAd() {
   }

   @Override
   public final void setInAppListener(CallbackInterface2 listener) {
   }

   @Override
   public final void setCallbackListener(WrappedObject wrapper) {
   }

   @Override
   public final boolean isPreloaded() {
      return false;
   }

   @Override
   public final synchronized InfoProvider getAdResponse() {
      ConfigFlag flag = AppConfig.VIEW_INFO_FLAG;
      // The response is exposed only while VIEW_INFO_FLAG is on; otherwise the result is null even
      // when a renderer exists.
      if ((Boolean)SharedDefaults.INSTANCE.options.get(flag)) {
         BaseComponent component = this.renderer;
         if (component != null) {
            return component.layoutManager;
         }
      }

      return null;
   }

   @Override
   public final synchronized boolean isLoading() {
      return this.adLoader.isLoading();
   }

   @Override
   public final synchronized AdConfigParcel getAdSize() {
      SharedHelpers.ensureMainThread(StringDecoder.decode(-688229854476341L));
      AdRendererBase current = this.renderer;
      // With a renderer, its current size is wrapped as a one-element list and built into a config
      // for this context; without one, the size last stored in adState is returned.
      return current != null ? ParcelUtils.buildAdSizes(this.context, Collections.singletonList(current.getSize())) : this.adState.adSize;
   }

   @Override
   public final void clearCache() {
   }

   @Override
   public final IAdCallback getAppEventListener() {
      return this.eventBridge.getFullScreenContent();
   }

   @Override
   public final void release() {
      SharedHelpers.ensureMainThread(StringDecoder.decode(-703511348115509L));
   }

   @Override
   public final void refresh() {
   }

   /**
    * The loader's refresh timer is due (AdEvent 28): the slot's last request is loaded again as a
    * refresh, so one still loading keeps retryNeeded as it is and waits for the display timer.
    */
   public final synchronized void refreshAd() {
      AdRequestBuilder3 state = this.adState;
      // refreshing is true only for the length of this loader call, so loads made through loadAd
      // run with it false.
      state.refreshing = true;
      this.adLoader.loadAd(state.request, this.adUnitId, null, new BoundaryListenerAdapter(this, 29));
      state.refreshing = false;
   }

   /** The loader's display delay has passed (AdEvent 29): the refreshed ad is shown once loaded. */
   public final void showRefreshedAd() {
      this.adLoader.displayAd();
   }

   @Override
   public final void setListener(IAdCallback listener) {
      if (this.isUnsupported()) {
         SharedHelpers.ensureMainThread(StringDecoder.decode(-702738254002229L));
      }

      this.eventBridge.fullScreenListener.set(listener);
   }

   @Override
   public final StringCallback getPaidListener() {
      AdEventDispatcher dispatcher = this.eventBridge;
      StringCallback callback;
      // Read under the dispatcher's monitor rather than this object's.
      synchronized(dispatcher) {
         callback = (StringCallback)dispatcher.appEventListener.get();
      }
      return callback;
   }

   @Override
   public final void setManualMode(boolean manual) {
   }

   @Override
   public final Bundle getExtras() {
      SharedHelpers.ensureMainThread(StringDecoder.decode(-687456760363061L));
      return new Bundle();
   }

   @Override
   public final void setCallback(StringCallback callback) {
      if (this.isUnsupported()) {
         SharedHelpers.ensureMainThread(StringDecoder.decode(-701776181327925L));
      }

      this.eventBridge.setAppEventDelegate(callback);
   }

   @Override
   public final void setDeviceListener(DeviceListener listener) {
   }

   @Override
   public final WrappedObject getCallback() {
      if (this.isUnsupported()) {
         SharedHelpers.ensureMainThread(StringDecoder.decode(-686477507819573L));
      }

      FrameLayout container = this.adLoader.container;
      // Wraps the loader's container, the same view that setAdSize hands to the renderer.
      return new WrappedObject(container);
   }

   @Override
   public final void loadAd(AdRequestParcel request, CallbackInterface3 callback) {
   }

   @Override
   public final synchronized AdIconData getAdInfo() {
      SharedHelpers.ensureMainThread(StringDecoder.decode(-687886257092661L));
      AdRendererBase current = this.renderer;
      return current != null ? current.getVideoController() : null;
   }

   @Override
   public final synchronized String getAdUnitId() {
      return this.adUnitId;
   }

   @Override
   public final synchronized void pause() {
      // Same gate as destroy, keyed on PAUSE_FLAG; the renderer's listeners then receive a
      // PauseAction.
      if ((Boolean)PatternConstants.PAUSE_CHECK.getValue()) {
         ConfigFlag flag = AppConfig.PAUSE_FLAG;
         if ((Boolean)SharedDefaults.INSTANCE.options.get(flag)) {
            int version = this.versionInfo.version;
            flag = AppConfig.MIN_VERSION;
            if (version < ((Integer)SharedDefaults.INSTANCE.options.get(flag)).intValue()) {
               SharedHelpers.ensureMainThread(StringDecoder.decode(-687027263633461L));
            }
         } else {
            SharedHelpers.ensureMainThread(StringDecoder.decode(-687027263633461L));
         }
      } else {
         SharedHelpers.ensureMainThread(StringDecoder.decode(-687027263633461L));
      }

      BaseComponent component = this.renderer;
      if (component != null) {
         ByteAccessor client = component.networkClient;
         PauseAction change = new PauseAction(null, false);
         client.notifyListeners(change);
      }

   }

   @Override
   public final void setRewardListener(ServiceProxy12 listener) {
   }

   @Override
   public final synchronized void setAdListener(ServiceProxy2 source) {
      SharedHelpers.ensureMainThread(StringDecoder.decode(-701754706491445L));
      this.adLoader.adSource = source;
   }

   @Override
   public final synchronized String getContent() {
      BaseComponent component = this.renderer;
      if (component != null) {
         AdResponse2 response = component.layoutManager;
         if (response != null) {
            return response.format;
         }
      }

      return null;
   }

   @Override
   public final boolean canHandle(AdRequestParcel requestParcel) {
      // Copies the current adRequest and its isDynamic flag into the loader's state, then loads.
      // The inner block and the synchronized loadAd lock the same monitor again, which Java allows
      // because the lock is reentrant.
      synchronized(this) {
         AdConfigParcel request = this.adRequest;
         synchronized(this) {
            AdRequestBuilder3 state = this.adState;
            state.adSize = request;
            state.flagQ = this.adRequest.isDynamic;
         }

         return this.loadAd(requestParcel);
      }
   }

   @Override
   public final synchronized void setAdSize(AdConfigParcel size) {
      SharedHelpers.ensureMainThread(StringDecoder.decode(-703219290339381L));
      // Both adState.adSize and adRequest get the new size, so the next canHandle copies this size
      // back rather than an older one; the renderer, if present, resizes inside the loader's
      // container.
      this.adState.adSize = size;
      this.adRequest = size;
      AdRendererBase current = this.renderer;
      if (current != null) {
         current.updateSize(this.adLoader.container, size);
      }

   }

   @Override
   public final synchronized void setImmersiveMode(boolean enabled) {
      if (this.isUnsupported()) {
         SharedHelpers.ensureMainThread(StringDecoder.decode(-702025289431093L));
      }

      this.adState.testMode = enabled;
   }
}
