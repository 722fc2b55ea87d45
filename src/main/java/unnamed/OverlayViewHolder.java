/*
 * Binds a native ad's container view to an AdOverlayManager. It keeps named asset views, forwards
 * clicks, touches, layout and scroll changes to the manager, and builds JSON describing the views
 * on request. The constructor picks an ad type from the container's class, attaches layout and
 * scroll listeners through weak wrappers, and makes the holder the container's touch and click
 * listener. initNativeAd attaches a manager and applies its listener, background image and gesture
 * detector. destroy detaches the manager and drops the view references, after which many methods
 * do nothing or return null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class OverlayViewHolder extends CreatorDescriptor implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, NativeAdDelegate {
    /**
     * Built once from three decoded keys; the count 3 is passed both to the check and to
     * fromArray.
     */
    public static final EmptyList CONFIG_KEYS;

    static {
        Object[] list = {StringDecoder.decode(-823053172865077L), StringDecoder.decode(-823074647701557L), StringDecoder.decode(-823096122538037L)};
        StringDecoder.checkElements(3, list);
        CONFIG_KEYS = EmptyHolder.fromArray(3, list);
    }

    /**
     * Set to null by destroy, as are overlayContainer, clickableViews, adView and touchDelegate.
     */
    public FrameLayout container;
    public FrameLayout overlayContainer;
    /**
     * Maps a name to a WeakReference to its view, so the map does not keep views alive; getExtras
     * and getAssets hand out this same map.
     */
    public HashMap clickableViews;
    public View adView;
    public final String adType;
    public WrappedObject callbackWrapper;
    /**
     * Passed to CoroutineUtils.checkVersion in putView; only when that check passes do asset views
     * get this holder as their touch listener.
     */
    public final int requiredVersion;
    public AdOverlayManager adManager;
    public ObjectWrapperProvider adListener;
    /**
     * Records that a listener was set, so initNativeAd can pass adListener on to a manager
     * attached later.
     */
    public boolean listenerSet;
    public final Executor2 executor;
    public ContainerContext touchDelegate;
    public GestureDetector gestureDetector;
    /**
     * Once true it stays true. It makes destroy run only once, and it turns findViewByName,
     * putView, setListener, setPlaceholder and initNativeAd into no-ops.
     */
    public boolean destroyed;

    public OverlayViewHolder(FrameLayout container, FrameLayout overlayContainer) {
        this.clickableViews = new HashMap();
        this.callbackWrapper = null;
        this.destroyed = false;
        this.container = container;
        this.overlayContainer = overlayContainer;
        this.requiredVersion = 243799000;

        ViewTreeObserver observer;
        // The canonical class name picks adType; a class matching none of the three compared names
        // gets the fallback value.
        String clsName = container.getClass().getCanonicalName();
        if (StringDecoder.decode(-823117597374517L).equals(clsName)) {
            this.adType = StringDecoder.decode(-821704553134133L);
        } else if (StringDecoder.decode(-821726027970613L).equals(clsName)) {
            this.adType = StringDecoder.decode(-821425380259893L);
        } else {
            this.adType = StringDecoder.decode(StringDecoder.decode(-821446855096373L).equals(clsName) ? -822232834111541L : -822254308948021L);
        }
        // Attaches through wrappers that hold the container weakly, and only when its
        // ViewTreeObserver exists and is alive; otherwise that callback is never added.
        GlobalLayoutTracker listener = new GlobalLayoutTracker(container, this);
        View targetView = (View) ((WeakReference) listener.viewRef).get();
        if (targetView == null || (observer = targetView.getViewTreeObserver()) == null || !observer.isAlive()) {
            observer = null;
        }
        if (observer != null) {
            listener.attach(observer);
        }
        WeakScrollListener weakScroll = new WeakScrollListener(container, this);
        View targetView2 = (View) ((WeakReference) weakScroll.lock).get();
        if (targetView2 != null) {
            observer = targetView2.getViewTreeObserver();
            if (observer == null || !observer.isAlive()) {
                observer = null;
            }
        } else {
            observer = null;
        }
        if (observer != null) {
            weakScroll.attach(observer);
        }
        this.executor = ExecutorHolder.cpuExecutor;
        ContainerContext videoController = new ContainerContext(this.container.getContext(), this.container);
        this.touchDelegate = videoController;
        // Touches and clicks on the container go to this holder's onTouch and onClick.
        container.setOnTouchListener(this);
        container.setOnClickListener(this);
    }

    @Override
    public final synchronized View findViewByName(String name) {
        View view;
        if (!this.destroyed) {
            // Returns null after destroy, for an unknown name, or once the referenced view has
            // been collected.
            WeakReference<?> portRef = (WeakReference<?>) clickableViews.get(name);
            if (portRef != null) {
                view = (View) portRef.get();
            } else view = null;
        } else view = null;
        return view;
    }

    @Override
    public final synchronized WrappedObject wrapView(String name) {
        return new ObjectWrapper(findViewByName(name));
    }

    public final synchronized void setBackgroundImage(String encodedImage) {
        FrameLayout backPanel = new FrameLayout(overlayContainer.getContext());
        // -1 is MATCH_PARENT in both directions, so the panel fills the overlay.
        backPanel.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        Context rawContext = overlayContainer.getContext();
        backPanel.setClickable(false);
        backPanel.setFocusable(false);
        // The panel is added on every path. An empty string, missing resources or missing metrics
        // give a plain panel with no image.
        if (!TextUtils.isEmpty(encodedImage)) {
            Context context = rawContext.getApplicationContext() != null ? rawContext.getApplicationContext() : rawContext;
            Resources res = context.getResources();
            if (res != null) {
                DisplayMetrics metrics = res.getDisplayMetrics();
                if (metrics != null) {
                    byte[] decoded;
                    try {
                        // Flag 0 is Base64.DEFAULT. A malformed string is logged, and a plain
                        // panel is added instead.
                        decoded = Base64.decode(encodedImage, 0);
                    } catch (IllegalArgumentException e) {
                        StringDecoder.decode(-822275783784501L);
                        Logger2.logWarnMarker();
                        overlayContainer.addView(backPanel);
                        return;
                    }
                    // If the bytes are not a decodable image, decodeByteArray returns null and the
                    // drawable holds no bitmap.
                    Bitmap image = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                    BitmapDrawable drawable = new BitmapDrawable(image);
                    // Sets the density so the bitmap scales to the screen, then tiles it in both
                    // directions to fill the panel.
                    drawable.setTargetDensity(metrics.densityDpi);
                    drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    backPanel.setBackground(drawable);
                }
            }
        }
        overlayContainer.addView(backPanel);
    }

    public final synchronized void initGestureDetector() {
        // Expects adManager to be set; initNativeAd calls this after attaching one. A detector is
        // built only when the option is on and the allowed direction is nonzero; otherwise
        // gestureDetector keeps its earlier value.
        if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.enableGestureDetector)).booleanValue()) {
            AdOverlayManager manager = this.adManager;
            int gestureMode;
            synchronized (manager) {
                gestureMode = manager.renderer2.getAllowedDirection();
            }
            if (gestureMode != 0) {
                this.gestureDetector = new GestureDetector(this.container.getContext(), new SwipeGestureListener(this.adManager, this));
            }
        }
    }

    @Override
    public final synchronized void setAdView(WrappedObject o) {
        AdOverlayManager manager = this.adManager;
        View view = (View) ObjectWrapper.unwrap(o);
        synchronized (manager) {
            manager.renderer2.registerView(view);
        }
    }

    @Override
    public final void dispatchTouch(WrappedObject o) {
        // Touches delivered this way are handled as if they occurred on the container.
        this.onTouch(this.container, (MotionEvent) ObjectWrapper.unwrap(o));
    }

    @Override
    public final synchronized void putView(String name, View view) {
        if (!this.destroyed) {
            // A null view removes the name. Names other than the two reserved ones become
            // clickable with this holder as click listener, and get the touch listener only if the
            // version check passes.
            if (view == null) {
                this.clickableViews.remove(name);
            } else {
                // A second put under the same name replaces the earlier view.
                this.clickableViews.put(name, new WeakReference(view));
                if (!StringDecoder.decode(-820549206931509L).equals(name) && !StringDecoder.decode(-820570681767989L).equals(name)) {
                    boolean bl = CoroutineUtils.checkVersion(requiredVersion);
                    if (bl) {
                        view.setOnTouchListener(this);
                    }
                    view.setClickable(true);
                    view.setOnClickListener(this);
                }
            }
        }
    }

    @Override
    public final synchronized void registerView(WrappedObject o, String name) {
        this.putView(name, (View) ObjectWrapper.unwrap(o));
    }

    @Override
    public final synchronized String getId() {
        return this.adType;
    }

    @Override
    public final View getView() {
        return this.container;
    }

    @Override
    public final FrameLayout getOverlay() {
        return this.overlayContainer;
    }

    @Override
    public final ContainerContext getVideoController() {
        return this.touchDelegate;
    }

    @Override
    public final synchronized void setListener(ObjectWrapperProvider q) {
        if (!this.destroyed) {
            // The listener is stored even when no manager exists yet. It is also pushed into the
            // current manager's bridge holder under that holder's lock.
            this.listenerSet = true;
            this.adListener = q;
            AdOverlayManager manager = this.adManager;
            if (manager != null) {
                ConfigHolder3 controller = manager.bridgeHolder;
                synchronized (controller) {
                    controller.config = q;
                }
            }
        }
    }

    @Override
    public final WrappedObject getAdapter() {
        return this.callbackWrapper;
    }

    @Override
    public final synchronized Map getAssets() {
        // Returns the live map, the same one getExtras returns. After destroy it is null.
        return this.clickableViews;
    }

    @Override
    public final void initNativeAd(WrappedObject o) {
        synchronized (this) {
            // After destroy this does nothing. An argument that is not an AdOverlayManager is
            // logged and ignored, and the current manager is kept.
            if (this.destroyed) {
                return;
            }
            Object unwrapped = ObjectWrapper.unwrap(o);
            if (!(unwrapped instanceof AdOverlayManager)) {
                Logger2.logWarn(StringDecoder.decode(-821889236727861L));
                return;
            }
            AdOverlayManager manager = this.adManager;
            // Detaches the previous manager before replacing it.
            if (manager != null) {
                manager.detachDelegate(this);
            }
            MapListenerAdapter task = new MapListenerAdapter(this, 14);
            // Posts a task built from this holder to the CPU executor before the new manager is
            // set; it runs on that executor's thread.
            this.executor.execute(task);
            this.adManager = (AdOverlayManager) unwrapped;
            this.adManager.attachDelegate(this);
            // Order after attaching: record the container impression, place media content, then
            // apply the listener, the background and the gesture detector.
            this.adManager.recordImpression(this.container);
            AdOverlayManager current = this.adManager;
            FrameLayout overlay = this.overlayContainer;
            ClientPair sessionPair = current.state.getMediaContent();
            // Media content goes into the overlay only when the manager's network state is enabled
            // and a content pair exists.
            if (current.networkState.isEnabled() && sessionPair != null && overlay != null) {
                MediationAdapterBridge.runSafely(new ViewRunnable(sessionPair.first, overlay, 0));
            }
            // Reapplies a listener that was set before this manager was attached.
            if (this.listenerSet) {
                ConfigHolder3 controller = this.adManager.bridgeHolder;
                ObjectWrapperProvider q = this.adListener;
                synchronized (controller) {
                    controller.config = q;
                }
            }
            boolean enabled = ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.enableBackgroundImage)).booleanValue();
            // Example: with the option on, an empty background string adds no panel.
            if (enabled && !TextUtils.isEmpty(this.adManager.networkState.getBackgroundImage())) {
                this.setBackgroundImage(this.adManager.networkState.getBackgroundImage());
            }
            this.initGestureDetector();
        }
    }

    @Override
    public final synchronized Map getMetadata() {
        // Always null, unlike getExtras.
        return null;
    }

    @Override
    public final synchronized void setPlaceholder(WrappedObject o) {
        if (!this.destroyed) {
            this.callbackWrapper = o;
        }
    }

    @Override
    public final synchronized JSONObject getJson() {
        // Returns null with no manager. Otherwise the renderer builds the JSON from the container
        // and the name map, which is passed twice, as metadata and as assets, using the manager's
        // scale type.
        AdOverlayManager manager = this.adManager;
        if (manager != null) {
            FrameLayout container = this.container;
            Map metadata = this.getExtras();
            Map assets = this.getAssets();
            JSONObject json;
            synchronized (manager) {
                ImageView.ScaleType scaleType = manager.getScaleType();
                json = manager.renderer2.buildJson(container, metadata, assets, scaleType);
            }
            return json;
        }
        return null;
    }

    @Override
    public final synchronized Map getExtras() {
        return this.clickableViews;
    }

    @Override
    public final synchronized void onClick(View view) {
        // A click counts only if the renderer allows it; the click is recorded first, and then the
        // overlay is attached for the clicked view.
        AdOverlayManager manager = this.adManager;
        if (manager != null) {
            boolean handle;
            synchronized (manager) {
                handle = manager.renderer2.shouldHandleClick();
            }
            if (handle) {
                AdOverlayManager current = this.adManager;
                synchronized (current) {
                    current.renderer2.recordClick();
                }
                // attachOverlay runs outside the manager's lock, which recordClick has already
                // released.
                this.adManager.attachOverlay(view, this.container, this.getExtras(), this.getAssets(), false);
            }
        }
    }

    @Override
    public final synchronized void onGlobalLayout() {
        AdOverlayManager manager = this.adManager;
        if (manager != null) {
            FrameLayout container = this.container;
            // Layout and scroll changes both report the container's current visibility to the
            // manager in the same way.
            manager.trackVisibility(container, this.getExtras(), this.getAssets(), AdOverlayManager.isViewVisible(container));
        }
    }

    @Override
    public final synchronized void onScrollChanged() {
        AdOverlayManager manager = this.adManager;
        if (manager != null) {
            FrameLayout container = this.container;
            manager.trackVisibility(container, this.getExtras(), this.getAssets(), AdOverlayManager.isViewVisible(container));
        }
    }

    @Override
    public final synchronized boolean onTouch(View view, MotionEvent motionEvent) {
        AdOverlayManager manager = this.adManager;
        if (manager != null) {
            FrameLayout container = this.container;
            synchronized (manager) {
                // Each touch goes to the renderer first, and then to the gesture detector when the
                // option is on, a detector exists and a direction is still allowed.
                manager.renderer2.handleTouch(container, motionEvent);
            }
            boolean bl = (Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.enableGestureDetector);
            if (bl && this.gestureDetector != null) {
                AdOverlayManager current = this.adManager;
                int gestureMode;
                synchronized (current) {
                    gestureMode = current.renderer2.getAllowedDirection();
                }
                if (gestureMode != 0) {
                    this.gestureDetector.onTouchEvent(motionEvent);
                }
            }
        }
        // Always returns false, so the touch is not consumed and normal click handling still runs.
        return false;
    }

    @Override
    public final synchronized JSONObject getJsonExtras() {
        // Works like getJson but builds through buildJsonExtras.
        AdOverlayManager manager = this.adManager;
        if (manager != null) {
            FrameLayout container = this.container;
            Map metadata = this.getExtras();
            Map assets = this.getAssets();
            JSONObject json;
            synchronized (manager) {
                ImageView.ScaleType scaleType = manager.getScaleType();
                json = manager.renderer2.buildJsonExtras(container, metadata, assets, scaleType);
            }
            return json;
        }
        return null;
    }

    @Override
    public final synchronized void destroy() {
        // Runs only once; later calls return at once.
        if (this.destroyed) {
            return;
        }
        AdOverlayManager manager = this.adManager;
        if (manager != null) {
            manager.detachDelegate(this);
            this.adManager = null;
        }
        // Clears the map before dropping it, so code still holding the map from getAssets or
        // getExtras sees it empty.
        this.clickableViews.clear();
        // Removes every child from both containers, including any background panel.
        this.container.removeAllViews();
        this.overlayContainer.removeAllViews();
        this.clickableViews = null;
        this.container = null;
        this.overlayContainer = null;
        this.adView = null;
        this.touchDelegate = null;
        this.destroyed = true;
    }

    /**
     * Overlay events are ignored.
     */
    @Override
    public final synchronized void onOverlayEvent(ObjectWrapper event, int type) {
    }
}
