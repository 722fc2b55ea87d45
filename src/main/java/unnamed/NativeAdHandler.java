/*
 * Passes a native ad's view events to a backend, trying the in-process NativeAdWrapperInterface
 * first, then the gmsProxy binder, then the fallbackProxy binder. updateAssets checks the asset
 * views against allowed class names, stores the outcome in enabled and reports the views.
 * recordImpression and performClick then act through the first backend that accepts them and
 * notify impressionTracker or clickListener. markReady together with adRequest.fullscreen decides
 * whether onAdShown or onClick starts the click path. RemoteExceptions from binder calls are
 * logged and not rethrown.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdHandler implements AdHandler {
    public final AppEventsPublisher gmsProxy;
    /**
     * This is the last-choice backend, and its transaction codes differ from gmsProxy's for the
     * same action: impression 8 versus 10, click 9 versus 11, view 14 versus 16.
     */
    public final NativeAdViewer fallbackProxy;
    /**
     * This is the preferred backend. When it is non-null, updateAssets and onViewAttached use only
     * it. recordImpression falls through to the binders once it reports being initialized, and
     * performClick does so once it reports wasClicked.
     */
    public final NativeAdWrapperInterface adObject;
    public final SingleShotNotifier impressionTracker;
    public final AdClickHandler clickListener;
    public final EventSet eventSink;
    public final Context context;
    public final AdConfig2 adRequest;
    public final AdRequest2 adConfig;
    public final RequestConfig3 requestInfo;
    /**
     * Set on the first recordImpression call from the ad SDK's initialize result; later calls
     * retry while it stays false.
     */
    public boolean initialized = false;
    /**
     * Set only by markReady, and never cleared in this class. It gates onAdShown and, when the ad
     * is fullscreen, makes onClick ignore events.
     */
    public boolean ready = false;
    /**
     * Starts true and is overwritten by each updateAssets call with the outcome of the asset class
     * check. While it is false, recordImpression stops right after SDK initialization.
     */
    public boolean enabled = true;

    public NativeAdHandler(AppEventsPublisher gmsProxy, NativeAdViewer fallbackProxy,
                           NativeAdWrapperInterface adObject, SingleShotNotifier impressionTracker,
                           AdClickHandler clickListener, EventSet eventSink, Context context,
                           AdConfig2 adRequest, AdRequest2 adConfig, RequestConfig3 requestInfo) {
        this.gmsProxy = gmsProxy;
        this.fallbackProxy = fallbackProxy;
        this.adObject = adObject;
        this.impressionTracker = impressionTracker;
        this.clickListener = clickListener;
        this.eventSink = eventSink;
        this.context = context;
        this.adRequest = adRequest;
        this.adConfig = adConfig;
        this.requestInfo = requestInfo;
    }

    /**
     * Resolves weak references into strong View values and drops entries whose view has been
     * collected. A null map yields an empty HashMap. Iteration holds the source map's monitor, so
     * writers synchronizing on the same map cannot change it mid-copy.
     */
    public static final HashMap copyViews(Map viewMap) {
        HashMap result = new HashMap();
        if (viewMap != null) {
            synchronized (viewMap) {
                for (Map.Entry entry : (Set<Map.Entry>) viewMap.entrySet()) {
                    WeakReference ref = (WeakReference) entry.getValue();
                    View view = (View) ref.get();
                    if (view != null) {
                        result.put((String) entry.getKey(), view);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final boolean isReady() {
        // Readiness here reflects the ad config's fullscreen setting, not the ready field.
        return adRequest.fullscreen;
    }

    @Override
    public final boolean shouldRender() {
        return true;
    }

    @Override
    public final void setAdUnitId(String adUnitId) {
    }

    @Override
    public final void onRestoreState(Bundle state) {
    }

    @Override
    public final int getAdType() {
        return 0;
    }

    @Override
    public final void onTouch(View view, MotionEvent event) {
    }

    @Override
    public final JSONObject getAdInfo(View adView, Map clickableViews, Map nonClickableViews, ImageView.ScaleType scaleType) {
        return null;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onAdFailed(IStringService error) {
        Logger2.logWarn(StringDecoder.decode(-586052582504501L));
    }

    @Override
    public final void onAdShown(View adView, View motionEvent, Map clickableViews, Map nonClickableViews, boolean directInteraction, ImageView.ScaleType scaleType, int boostLevel) {
        // A click happens only after markReady and only for fullscreen ads, and the second view
        // argument is what performClick reports. Otherwise a warning is logged.
        if (!ready) {
            Logger2.logWarn(StringDecoder.decode(-586258740934709L));
        } else if (adRequest.fullscreen) {
            performClick(motionEvent);
        } else {
            Logger2.logWarn(StringDecoder.decode(-586598043351093L));
        }
    }

    @Override
    public final void recordImpression(View adView, Map clickableViews, Map nonClickableViews, ImageView.ScaleType scaleType) {
        try {
            // Initialization comes before the enabled check, so it still runs when the asset check
            // has disabled impressions.
            if (!initialized) {
                AdSdkHolder adSdkHolder = AppGlobals.INSTANCE.adSdk;
                initialized = adSdkHolder.initialize(context, adConfig.requestData,
                        adRequest.targeting.toString(), requestInfo.extras);
            }
            if (!enabled) {
                return;
            }
            // A wrapper that is not yet initialized takes the impression by starting tracking. An
            // initialized wrapper lets control fall through to the binders.
            NativeAdWrapperInterface wrapper = this.adObject;
            if (wrapper != null) {
                if (!wrapper.isInitialized()) {
                    wrapper.startTracking();
                    impressionTracker.notifyOnce();
                    return;
                }
            }
            BinderProxy2 appEvents = this.gmsProxy;
            if (appEvents != null) {
                Parcel request = appEvents.obtainParcel();
                // Transaction 13 asks whether gmsProxy already handled the impression, and a
                // nonzero int means yes. Only a zero reply leads to transaction 10, which records
                // it. A nonzero reply falls through to fallbackProxy.
                Parcel reply = appEvents.transactForResult(request, 13);
                ClassLoader loader = ParcelUtil.classLoader;
                boolean handled = reply.readInt() != 0;
                reply.recycle();
                if (!handled) {
                    Parcel impressionRequest = appEvents.obtainParcel();
                    appEvents.transact(impressionRequest, 10);
                    impressionTracker.notifyOnce();
                    return;
                }
            }
            BinderProxy2 nativeViewer = this.fallbackProxy;
            if (nativeViewer != null) {
                Parcel request = nativeViewer.obtainParcel();
                // Follows the same query-then-record pattern on the fallback binder with codes 11
                // and 8. When this binder reports the impression as handled, nothing more happens.
                Parcel reply = nativeViewer.transactForResult(request, 11);
                ClassLoader loader = ParcelUtil.classLoader;
                boolean handled = reply.readInt() != 0;
                reply.recycle();
                if (!handled) {
                    Parcel impressionRequest = nativeViewer.obtainParcel();
                    nativeViewer.transact(impressionRequest, 8);
                    impressionTracker.notifyOnce();
                }
            }
        } catch (RemoteException e) {
            // A binder failure ends the attempt with a logged warning; any value already assigned
            // to initialized is kept.
            StringDecoder.decode(-585258013554741L);
            Logger2.logWarnMarker();
        }
    }

    @Override
    public final void updateAssets(View adView, Map clickableViews, Map nonClickableViews,
                                   NativeAdDelegate customLayoutDelegate, NativeAdDelegate sdkLayoutDelegate) {
        try {
            // The ad view is wrapped once and reused in every backend call below.
            ObjectWrapper adViewWrap = new ObjectWrapper(adView);
            JSONObject assets = adRequest.assets;
            ConfigFlag assetsFlag = FlagKeys.assetsFlag;
            boolean assetsEnabled = (Boolean) Flags.INSTANCE.options.get(assetsFlag);
            NativeAdWrapperInterface wrapper = this.adObject;
            NativeAdViewer fallback = this.fallbackProxy;
            AppEventsPublisher gmsPublisher = this.gmsProxy;
            // Stays true unless an asset check fails, and becomes the new enabled value. With the
            // assets flag off or an empty assets object, impressions stay enabled.
            boolean skip = true;
            if (assetsEnabled && assets.length() != 0) {
                if (clickableViews == null) {
                    clickableViews = new HashMap();
                }
                if (nonClickableViews == null) {
                    nonClickableViews = new HashMap();
                }
                // Both maps are merged for lookup by key. On a duplicate key the non-clickable
                // entry wins because it is added last.
                HashMap allViews = new HashMap();
                allViews.putAll(clickableViews);
                allViews.putAll(nonClickableViews);
                // Every listed asset view must be an instance of one of the classes given for its key.
                Iterator<String> iter = assets.keys();
                assetLoop:
                while (iter.hasNext()) {
                    String key = iter.next();
                    // A key whose value is not a JSON array imposes no constraint and is skipped.
                    JSONArray allowedClasses = assets.optJSONArray(key);
                    if (allowedClasses == null) {
                        continue;
                    }
                    WeakReference ref = (WeakReference) allViews.get(key);
                    Object viewObj = ref != null ? ref.get() : null;
                    // A listed asset with no view, or with a view already collected, fails the
                    // whole check.
                    if (viewObj == null) {
                        skip = false;
                        break;
                    }
                    Class viewClass = viewObj.getClass();
                    ConfigFlag nullOverride = FlagKeys.nullOverrideFlag;
                    // With the override flag on, this one decoded key tests the class of the
                    // wrapped callback. The callback is taken from the wrapper, else gmsProxy,
                    // else fallbackProxy. A failed or empty lookup fails the check.
                    if ((Boolean) Flags.INSTANCE.options.get(nullOverride)
                            && key.equals(StringDecoder.decode(-585051855124533L))) {
                        // This key is checked against the class of the ad's wrapped object.
                        Object callbackObj = null;
                        try {
                            WrappedObject callback;
                            if (wrapper != null) {
                                callback = wrapper.getCallback();
                            } else if (gmsPublisher != null) {
                                callback = gmsPublisher.getCallback();
                            } else if (fallback != null) {
                                callback = fallback.getCallback();
                            } else {
                                callback = null;
                            }
                            if (callback != null) {
                                callbackObj = ObjectWrapper.unwrap(callback);
                            }
                        } catch (RemoteException | IllegalArgumentException e) {
                            // a missing wrapped object fails the check below
                        }
                        if (callbackObj == null) {
                            skip = false;
                            break;
                        }
                        viewClass = callbackObj.getClass();
                    }
                    ArrayList classList = new ArrayList();
                    ClassLoader cl;
                    Iterator classIter;
                    try {
                        // If the allowed-class array cannot be parsed, that key is skipped rather
                        // than failing the check.
                        StringDecoder.parseList(allowedClasses, classList);
                        BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
                        cl = this.context.getClassLoader();
                        classIter = classList.iterator();
                    } catch (JSONException e) {
                        continue;
                    }
                    while (classIter.hasNext()) {
                        String className = (String) classIter.next();
                        boolean assignable;
                        try {
                            // Each class is looked up through the context's loader without
                            // initializing it. A class that cannot be loaded counts as a
                            // non-match. For example, an entry naming android.widget.TextView
                            // accepts a Button view, because Button extends TextView.
                            assignable = Class.forName(className, false, cl).isAssignableFrom(viewClass);
                        } catch (Throwable e) {
                            continue;
                        }
                        if (assignable) {
                            // One assignable class satisfies this key, and the loop moves on to
                            // the next asset. If the list runs out with no match, the check fails
                            // just below.
                            continue assetLoop;
                        }
                    }
                    skip = false;
                    break;
                }
            }
            // Assets are reported after this even when the check fails; only recordImpression
            // consults enabled.
            this.enabled = skip;
            // Strong copies are taken so the backends receive live views rather than weak
            // references.
            HashMap clickableCopy = copyViews(clickableViews);
            HashMap nonClickableCopy = copyViews(nonClickableViews);
            if (wrapper != null) {
                ObjectWrapper clickableWrap = new ObjectWrapper(clickableCopy);
                ObjectWrapper nonClickableWrap = new ObjectWrapper(nonClickableCopy);
                wrapper.reportAssets(adViewWrap, clickableWrap, nonClickableWrap);
            } else if (gmsPublisher != null) {
                BinderProxy2 gms = gmsPublisher;
                ObjectWrapper clickableWrap = new ObjectWrapper(clickableCopy);
                ObjectWrapper nonClickableWrap = new ObjectWrapper(nonClickableCopy);
                // gmsProxy receives the ad view and both view maps with code 22, then the ad view
                // alone with code 12. The fallback binder uses 22, then 10.
                Parcel assetsRequest = gms.obtainParcel();
                ParcelUtil.writeWrapper(assetsRequest, adViewWrap);
                ParcelUtil.writeWrapper(assetsRequest, clickableWrap);
                ParcelUtil.writeWrapper(assetsRequest, nonClickableWrap);
                gms.transact(assetsRequest, 22);
                Parcel clickRequest = gms.obtainParcel();
                ParcelUtil.writeWrapper(clickRequest, adViewWrap);
                gms.transact(clickRequest, 12);
            } else if (fallback != null) {
                BinderProxy2 fallbackBinder = fallback;
                ObjectWrapper clickableWrap = new ObjectWrapper(clickableCopy);
                ObjectWrapper nonClickableWrap = new ObjectWrapper(nonClickableCopy);
                Parcel assetsRequest = fallbackBinder.obtainParcel();
                ParcelUtil.writeWrapper(assetsRequest, adViewWrap);
                ParcelUtil.writeWrapper(assetsRequest, clickableWrap);
                ParcelUtil.writeWrapper(assetsRequest, nonClickableWrap);
                fallbackBinder.transact(assetsRequest, 22);
                Parcel clickRequest = fallbackBinder.obtainParcel();
                ParcelUtil.writeWrapper(clickRequest, adViewWrap);
                fallbackBinder.transact(clickRequest, 10);
            }
        } catch (RemoteException e) {
            StringDecoder.decode(-585073329961013L);
            Logger2.logWarnMarker();
        }
    }

    @Override
    public final boolean handleBack(Bundle state) {
        return false;
    }

    @Override
    public final void onReward(RewardInfo reward) {
        Logger2.logWarn(StringDecoder.decode(-585395452508213L));
    }

    @Override
    public final void trackView(View view) {
    }

    @Override
    public final void setRewardListener(RewardCallback listener) {
    }

    @Override
    public final void onViewAttached(View adView) {
        try {
            ObjectWrapper wrap = new ObjectWrapper(adView);
            NativeAdWrapperInterface wrapper = this.adObject;
            // The view goes only to the first non-null backend: wrapper.reportView, else gmsProxy
            // code 16, else fallbackProxy code 14.
            if (wrapper != null) {
                wrapper.reportView(wrap);
                return;
            }
            BinderProxy2 appEvents = this.gmsProxy;
            if (appEvents != null) {
                Parcel request = appEvents.obtainParcel();
                ParcelUtil.writeWrapper(request, wrap);
                appEvents.transact(request, 16);
                return;
            }
            BinderProxy2 nativeViewer = this.fallbackProxy;
            if (nativeViewer != null) {
                Parcel request = nativeViewer.obtainParcel();
                ParcelUtil.writeWrapper(request, wrap);
                nativeViewer.transact(request, 14);
            }
        } catch (RemoteException e) {
            StringDecoder.decode(-585180704143413L);
            Logger2.logWarnMarker();
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final JSONObject getNativeAdInfo(View adView, Map clickableViews, Map nonClickableViews, ImageView.ScaleType scaleType) {
        return null;
    }

    @Override
    public final void onClick(View view, View motionEvent, Map clickableViews, Map nonClickableViews, boolean directInteraction, ImageView.ScaleType scaleType) {
        // When ready and fullscreen, onAdShown drives the click path, so this event is ignored.
        // Otherwise the clicked view itself is reported.
        if (ready && adRequest.fullscreen) {
            return;
        }
        performClick(view);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSaveState(Bundle state) {
    }

    /**
     * Reports a click through the first backend that has not already taken it, then notifies
     * clickListener. If the click-debug flag is set, it also calls eventSink.onPlay. The wrapper
     * takes the click unless wasClicked is true. gmsProxy is asked with code 14 and reports with
     * code 11; fallbackProxy is asked with 12 and reports with 9. A binder that says the click is
     * handled passes control on to the next backend or ends the call, and then no listener is
     * notified.
     */
    public final void performClick(View view) {
        NativeAdWrapperInterface wrapper = this.adObject;
        EventSet eventHandler = this.eventSink;
        AdClickHandler listener = this.clickListener;
        try {
            if (wrapper != null) {
                if (!wrapper.wasClicked()) {
                    ObjectWrapper viewWrap = new ObjectWrapper(view);
                    wrapper.reportClick(viewWrap);
                    listener.onAdClicked();
                    ConfigFlag clickDebug = FlagKeys.clickDebugFlag;
                    if ((Boolean) Flags.INSTANCE.options.get(clickDebug)) {
                        eventHandler.onPlay();
                    }
                    return;
                }
            }
            BinderProxy2 appEvents = this.gmsProxy;
            if (appEvents != null) {
                Parcel request = appEvents.obtainParcel();
                Parcel reply = appEvents.transactForResult(request, 14);
                ClassLoader loader = ParcelUtil.classLoader;
                boolean handled = reply.readInt() != 0;
                reply.recycle();
                if (!handled) {
                    ObjectWrapper viewWrap = new ObjectWrapper(view);
                    Parcel clickRequest = appEvents.obtainParcel();
                    ParcelUtil.writeWrapper(clickRequest, viewWrap);
                    appEvents.transact(clickRequest, 11);
                    listener.onAdClicked();
                    ConfigFlag clickDebug = FlagKeys.clickDebugFlag;
                    if ((Boolean) Flags.INSTANCE.options.get(clickDebug)) {
                        eventHandler.onPlay();
                    }
                    return;
                }
            }
            BinderProxy2 nativeViewer = this.fallbackProxy;
            if (nativeViewer == null) {
                return;
            }
            Parcel request = nativeViewer.obtainParcel();
            Parcel reply = nativeViewer.transactForResult(request, 12);
            ClassLoader loader = ParcelUtil.classLoader;
            boolean handled = reply.readInt() != 0;
            reply.recycle();
            if (handled) {
                return;
            }
            ObjectWrapper viewWrap = new ObjectWrapper(view);
            Parcel clickRequest = nativeViewer.obtainParcel();
            ParcelUtil.writeWrapper(clickRequest, viewWrap);
            nativeViewer.transact(clickRequest, 9);
            listener.onAdClicked();
            ConfigFlag clickDebug = FlagKeys.clickDebugFlag;
            if ((Boolean) Flags.INSTANCE.options.get(clickDebug)) {
                eventHandler.onPlay();
            }
        } catch (RemoteException e) {
            StringDecoder.decode(-586486374201397L);
            Logger2.logWarnMarker();
        }
    }

    @Override
    public final void markReady() {
        this.ready = true;
    }
}
