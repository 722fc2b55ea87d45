/*
 * Tracks a native ad's root view and its named asset views, and forwards clicks, touches, layout
 * changes and scroll changes to whichever AdOverlayManager is currently attached. Views are held
 * through WeakReferences in three maps: clickableViews for assets, nonClickableViews for extras,
 * and allViews for both plus anything added by putView. Binder transactions 1, 2 and 3 attach a
 * delegate, detach it, or pass it an extra view, and every callback does nothing while delegate is
 * null. Where a method locks both this tracker and the manager, it locks the tracker first.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class ViewImpressionTracker extends BinderBase2 implements ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener, NativeAdDelegate {
   public AdOverlayManager delegate;
   public final HashMap clickableViews = new HashMap();
   public final WeakReference rootView;
   public final HashMap nonClickableViews = new HashMap();
   public final ContainerContext helper;
   public final HashMap allViews = new HashMap();

   public ViewImpressionTracker(View view, HashMap assetViews, HashMap extraViews) {
      super(StringDecoder.decode(-2063001641285685L));
      // The root view also reports touches and clicks to this tracker, not only the asset views.
      view.setOnTouchListener(this);
      view.setOnClickListener(this);
      ViewListenerRegistry registry = AppGlobals.instance.viewListenerRegistry;
      // Register for layout changes only while the view's observer is still alive.
      GlobalLayoutTracker layoutBinding = new GlobalLayoutTracker(view, this);
      View layoutView = (View) ((WeakReference) layoutBinding.viewReference).get();
      ViewTreeObserver scrollObserver = null;
      ViewTreeObserver layoutObserver;
      // A missing or no longer alive observer leaves the layout listener unregistered.
      if (layoutView == null || (layoutObserver = layoutView.getViewTreeObserver()) == null || !layoutObserver.isAlive()) {
         layoutObserver = null;
      }
      if (layoutObserver != null) {
         layoutBinding.attach(layoutObserver);
      }
      // Same for scroll changes.
      ScrollChangedObserver scrollBinding = new ScrollChangedObserver(view, this);
      View scrollView = (View) ((WeakReference) scrollBinding.viewReference).get();
      if (scrollView != null) {
         ViewTreeObserver candidate = scrollView.getViewTreeObserver();
         if (candidate != null && candidate.isAlive()) {
            scrollObserver = candidate;
         }
      }
      if (scrollObserver != null) {
         scrollBinding.attach(scrollObserver);
      }
      // Only a weak reference to the root is kept, so getView returns null once the view is
      // collected, and callbacks then pass null on.
      this.rootView = new WeakReference(view);

      for (Map.Entry entry : (Set<Map.Entry>) assetViews.entrySet()) {
         String name = (String) entry.getKey();
         View assetView = (View) entry.getValue();
         if (assetView != null) {
            this.clickableViews.put(name, new WeakReference(assetView));
            // Two decoded asset names are stored as clickable but get no listeners and keep their
            // clickable state.
            if (!StringDecoder.decode(-824483396974645L).equals(name) && !StringDecoder.decode(-824504871811125L).equals(name)) {
               assetView.setOnTouchListener(this);
               assetView.setClickable(true);
               assetView.setOnClickListener(this);
            }
         }
      }

      // Copying after the loop makes allViews share the same WeakReference objects as
      // clickableViews; extras are copied the same way below, so an extra with an asset's name
      // replaces that asset in allViews.
      this.allViews.putAll(this.clickableViews);

      for (Map.Entry entry : (Set<Map.Entry>) extraViews.entrySet()) {
         View extraView = (View) entry.getValue();
         if (extraView != null) {
            this.nonClickableViews.put((String) entry.getKey(), new WeakReference(extraView));
            // Extras get the touch listener but are made non-clickable and get no click listener,
            // so they feed onTouch but not onClick.
            extraView.setOnTouchListener(this);
            extraView.setClickable(false);
         }
      }

      this.allViews.putAll(this.nonClickableViews);
      Context context = view.getContext();
      this.helper = new ContainerContext(context, view);
   }

   @Override
   public final synchronized String getId() {
      return StringDecoder.decode(-824461922138165L);
   }

   @Override
   public final View getView() {
      return (View) this.rootView.get();
   }

   @Override
   public final FrameLayout getOverlay() {
      return null;
   }

   @Override
   public final ContainerContext getVideoController() {
      return this.helper;
   }

   @Override
   public final synchronized WrappedObject getAdapter() {
      return null;
   }

   @Override
   public final synchronized Map getAssets() {
      // Returns the live map rather than a copy, so callers see later putView changes.
      return this.clickableViews;
   }

   @Override
   public final synchronized Map getExtras() {
      return this.nonClickableViews;
   }

   @Override
   public final synchronized JSONObject getJson() {
      return null;
   }

   @Override
   public final synchronized Map getMetadata() {
      return this.allViews;
   }

   @Override
   public final synchronized JSONObject getJsonExtras() {
      // Null when no delegate is attached; otherwise the renderer builds the JSON under the
      // manager's lock from the root, all views, the assets and the manager's scale type.
      AdOverlayManager manager = this.delegate;
      JSONObject json;
      if (manager != null) {
         View view = this.getView();
         Map metadata = this.getMetadata();
         Map assets = this.getAssets();
         synchronized (manager) {
            ImageView.ScaleType scaleType = manager.getScaleType();
            json = manager.renderer2.buildJsonExtras(view, metadata, assets, scaleType);
         }
      } else {
         json = null;
      }

      return json;
   }

   @Override
   public final synchronized View findViewByName(String name) {
      WeakReference reference = (WeakReference) this.allViews.get(name);
      // Null for an unknown name or a view that has been collected.
      return reference == null ? null : (View) reference.get();
   }

   @Override
   public final synchronized void putView(String name, View view) {
      WeakReference reference = new WeakReference(view);
      this.allViews.put(name, reference);
      // The view always goes into allViews; unless its name matches one of two decoded names, it
      // also becomes clickable with both listeners and replaces any earlier asset under that name.
      if (!StringDecoder.decode(-823010223192117L).equals(name) && !StringDecoder.decode(-823031698028597L).equals(name)) {
         this.clickableViews.put(name, new WeakReference(view));
         view.setClickable(true);
         view.setOnClickListener(this);
         view.setOnTouchListener(this);
      }

   }

   @Override
   public final synchronized void onClick(View view) {
      AdOverlayManager manager = this.delegate;
      if (manager != null) {
         // Every click, on the root or on an asset, goes to the manager together with the root and
         // both maps.
         manager.attachOverlay(view, this.getView(), this.getMetadata(), this.getAssets(), true);
      }

   }

   @Override
   public final synchronized void onGlobalLayout() {
      AdOverlayManager manager = this.delegate;
      if (manager != null) {
         // Layout and scroll changes report the same thing: the root, the maps, and whether the
         // manager's check finds the root visible.
         manager.trackVisibility(this.getView(), this.getMetadata(), this.getAssets(), AdOverlayManager.isViewVisible(this.getView()));
      }

   }

   @Override
   public final synchronized void onScrollChanged() {
      AdOverlayManager manager = this.delegate;
      if (manager != null) {
         manager.trackVisibility(this.getView(), this.getMetadata(), this.getAssets(), AdOverlayManager.isViewVisible(this.getView()));
      }

   }

   @Override
   public final synchronized boolean onTouch(View view, MotionEvent event) {
      AdOverlayManager manager = this.delegate;
      if (manager != null) {
         View root = this.getView();
         synchronized (manager) {
            manager.renderer2.handleTouch(root, event);
         }
      }

      // Returning false leaves the touch unconsumed, so the view's own touch and click handling
      // still runs.
      return false;
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      // Codes 1 to 3 write a no-exception reply and return true; any other code returns false
      // without writing a reply.
      switch (code) {
      case 1:
         WrappedObject wrappedManager = ObjectWrapper.fromBinder(data.readStrongBinder());
         ParcelUtil.checkHeader(data);
         synchronized (this) {
            Object unwrappedManager = ObjectWrapper.unwrap(wrappedManager);
            // Anything that does not unwrap to an AdOverlayManager is logged and leaves the
            // current delegate in place.
            if (!(unwrappedManager instanceof AdOverlayManager)) {
               Logger2.logWarn(StringDecoder.decode(-822718165415989L));
            } else {
               AdOverlayManager previous = this.delegate;
               // An earlier delegate is told to detach this tracker before the new manager's
               // network state is checked.
               if (previous != null) {
                  previous.detachDelegate(this);
               }

               AdOverlayManager manager = (AdOverlayManager) unwrappedManager;
               // The new manager is kept only when its network state is enabled, and it then
               // records an impression of the root at once.
               if (manager.networkState.isEnabled()) {
                  this.delegate = manager;
                  manager.attachDelegate(this);
                  this.delegate.recordImpression(this.getView());
               } else {
                  Logger2.logError(StringDecoder.decode(-822490532149301L));
               }
            }
         }
         break;
      case 2:
         synchronized (this) {
            // Detaching clears the delegate, so later callbacks do nothing until code 1 attaches
            // another.
            AdOverlayManager current = this.delegate;
            if (current != null) {
               current.detachDelegate(this);
               this.delegate = null;
            }
            break;
         }
      case 3:
         WrappedObject wrappedView = ObjectWrapper.fromBinder(data.readStrongBinder());
         ParcelUtil.checkHeader(data);
         synchronized (this) {
            // Without a delegate the view is ignored, but the no-exception reply is still written.
            if (this.delegate == null) {
               break;
            }

            Object unwrappedView = ObjectWrapper.unwrap(wrappedView);
            if (!(unwrappedView instanceof View)) {
               Logger2.logWarn(StringDecoder.decode(-824526346647605L));
            }

            AdOverlayManager target = this.delegate;
            View clickView = (View) unwrappedView;
            synchronized (target) {
               // The view is registered with the renderer under the manager's lock, the same lock
               // used for touches and JSON extras.
               target.renderer2.registerView(clickView);
            }
            break;
         }
      default:
         return false;
      }

      reply.writeNoException();
      return true;
   }
}
