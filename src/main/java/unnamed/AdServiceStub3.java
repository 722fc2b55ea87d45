/*
 * Serves a binder interface for an interstitial ad. dispatchTransaction decodes each call code,
 * reads its arguments from the Parcel and checks that the data has ended. It then either updates
 * shared state or hands off to showAd, isReady, initialize, resume or destroy. The controller
 * field is the shared state: a new load clears it, and the show, status, metadata and lifecycle
 * paths read it, skipping their controller work while it is null. Caller-supplied listener binders
 * go into the callback relay's atomic references, and string settings go into the ad store. Most
 * state-changing paths lock on this and first call ensureMainThread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

public final class AdServiceStub3 extends BinderBase {
    /**
     * Starts false, is set by call code 34 and is passed to controller.load in showAd.
     */
    public boolean consentGiven = false;

    public InterstitialLoader controller;

    public final AdStore store;

    public final AdLoader loader;

    public final CallbackRelay callbacks;

    public AdServiceStub3(AdLoader loader, CallbackRelay callbacks, AdStore store) {
        super(StringDecoder.decode(-2402548870805557L));
        this.loader = loader;
        this.callbacks = callbacks;
        this.store = store;
    }

    @Override
    public final boolean dispatchTransaction(int what, Parcel data, Parcel reply) {
        switch (what) {
            case 1: {
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                ParcelUtil.checkEnd(data);

                synchronized (this) {
                    SharedHelpers.ensureMainThread(StringDecoder.decode(-991613459363893L));
                    String url = request.contentUrl;
                    // The configured pattern must match the whole content URL for the load to be
                    // skipped. A missing pattern or a missing URL means the load goes ahead.
                    String pattern = (String) FlagRegistry.instance.reader.read(AppConfig.CONTENT_URL_PATTERN);
                    boolean skipLoad;

                    if (pattern == null || url == null) {
                        skipLoad = false;
                    } else {
                        try {
                            skipLoad = Pattern.matches(pattern, url);
                        } catch (RuntimeException e) {
                            AppGlobals.instance.logger.logError(StringDecoder.decode(-991256977078325L), e);
                            skipLoad = false;
                        }
                    }

                    // a running ad is only replaced when the restart flag allows it
                    if (!skipLoad && (!isReady() || (Boolean) FlagRegistry.instance.reader.read(AppConfig.ALLOW_RESTART))) {
                        LoadResult result = new LoadResult();
                        // Clearing the controller before loading means showAd, isReady and the
                        // getters find no controller until one is assigned again.
                        controller = null;
                        AdActionStateTag stateTag = loader.state;
                        // The loader's status phase is set before load is called, so it is already
                        // in place when load runs.
                        stateTag.status.phase = 1;
                        loader.load(request.referrer, request.contentUrl, result, new StubLoadCallback(this, 0));
                        break;
                    }

                    break;
                }
            }
            // Code 2 shows with no activity. Code 18 makes the same call with a caller-supplied
            // wrapper.
            case 2: {
                synchronized (this) {
                    showAd(null);
                }
                break;
            }
            case 3: {
                IBinder binder = data.readStrongBinder();
                ServiceProxy12 proxy = null;

                // A null binder stores a null proxy, which clears the video listener. An
                // in-process binder is used directly through queryLocalInterface, and any other
                // binder is wrapped in a proxy.
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(StringDecoder.decode(-2403150166226997L));
                    if (local instanceof ServiceProxy12) {
                        proxy = (ServiceProxy12) local;
                    } else {
                        proxy = new ServiceProxy12(binder);
                    }
                }

                ParcelUtil.checkEnd(data);

                SharedHelpers.ensureMainThread(StringDecoder.decode(-990312084273205L));
                AtomicReference ref = callbacks.videoListener;
                ref.set(proxy);
                break;
            }
            case 5: {
                SharedHelpers.ensureMainThread(StringDecoder.decode(-989345716631605L));
                // isReady also locks on this. The reply is writeNoException followed by the int 1
                // or 0.
                boolean ready = isReady();
                reply.writeNoException();
                reply.writeInt(ready ? 1 : 0);
                return true;
            }
            // Codes 6, 7 and 8 run destroy, resume and initialize with no context. Codes 9, 10 and
            // 11 run the same methods with a caller-supplied wrapper.
            case 6: {
                destroy(null);
                break;
            }
            case 7: {
                resume(null);
                break;
            }
            case 8: {
                initialize(null);
                break;
            }
            case 9: {
                IObjectWrapper wrapper = ObjectWrapper.asInterface(data.readStrongBinder());
                ParcelUtil.checkEnd(data);

                destroy(wrapper);
                break;
            }
            case 10: {
                IObjectWrapper wrapper = ObjectWrapper.asInterface(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                resume(wrapper);
                break;
            }
            case 11: {
                IObjectWrapper wrapper = ObjectWrapper.asInterface(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                initialize(wrapper);
                break;
            }
            case 34: {
                boolean immersive = ParcelUtil.readBoolean(data);
                ParcelUtil.checkEnd(data);

                synchronized (this) {
                    SharedHelpers.ensureMainThread(StringDecoder.decode(-990625616885813L));
                    // The boolean read from the parcel becomes the flag that showAd later passes
                    // to the controller.
                    consentGiven = immersive;
                }

                break;
            }
            case 15: {
                Bundle meta;
                SharedHelpers.ensureMainThread(StringDecoder.decode(-991188257601589L));
                // The controller is read without locking this. The collected bundle is copied
                // under the handler's own lock, so entries added later do not reach this reply.
                // With no controller, an empty bundle is sent.
                InterstitialLoader c = controller;

                if (c == null) {
                    meta = new Bundle();
                } else {
                    BundleCollector handler = c.eventHandler;
                    synchronized (handler) {
                        meta = new Bundle(handler.collected);
                    }
                }

                reply.writeNoException();
                ParcelUtil.writeBundle(reply, meta);
                return true;
            }
            case 16: {
                IBinder binder = data.readStrongBinder();
                ImpressionStub stub = null;

                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(StringDecoder.decode(-2403386389428277L));
                    if (local instanceof ImpressionStub) {
                        stub = (ImpressionStub) local;
                    } else {
                        stub = new ImpressionStub(binder, StringDecoder.decode(-2402785094006837L), 2);
                    }
                }

                ParcelUtil.checkEnd(data);

                SharedHelpers.ensureMainThread(StringDecoder.decode(-989547580094517L));
                callbacks.impressionListener.set(stub);

                break;
            }
            case 17: {
                // the string is read and ignored
                data.readString();
                ParcelUtil.checkEnd(data);
                break;
            }
            case 18: {
                IObjectWrapper wrapper = ObjectWrapper.asInterface(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                showAd(wrapper);
                break;
            }
            case 19: {
                String id = data.readString();
                ParcelUtil.checkEnd(data);

                synchronized (this) {
                    SharedHelpers.ensureMainThread(StringDecoder.decode(-989826752968757L));
                    // Code 19 sets the store's secondary value and code 13 sets its primary value,
                    // each under the lock.
                    this.store.secondaryValue = id;
                }

                break;
            }
            // Replies with the controller's layout format, or with a null string when no
            // controller is set.
            case 12: {
                Object v = null;
                synchronized (this) {
                    InterstitialLoader c = controller;

                    if (c != null) {
                        v = c.layoutManager.format;
                    }
                }

                reply.writeNoException();
                reply.writeString((String) v);
                return true;
            }
            case 13: {
                String id = data.readString();
                ParcelUtil.checkEnd(data);

                synchronized (this) {
                    SharedHelpers.ensureMainThread(StringDecoder.decode(-988946284673077L));
                    this.store.primaryValue = id;
                }

                break;
            }
            case 14: {
                IBinder binder = data.readStrongBinder();
                CallbackInterface3 callback;

                if (binder == null) {
                    callback = null;
                } else {
                    IInterface local = binder.queryLocalInterface(StringDecoder.decode(-1742515476625461L));
                    if (local instanceof CallbackInterface3) {
                        callback = (CallbackInterface3) local;
                    } else {
                        callback = new StopCallbackProxy(binder, StringDecoder.decode(-1741695137871925L), 2);
                    }
                }

                ParcelUtil.checkEnd(data);

                SharedHelpers.ensureMainThread(StringDecoder.decode(-989564759963701L));
                AtomicReference ref = callbacks.loadListeners;
                // A null callback clears loadListeners. Otherwise the callback is wrapped together
                // with this stub before it is stored.
                ControllerStub ext = callback == null ? null : new ControllerStub(this, callback, 1);
                ref.set(ext);
                break;
            }
            // Replies 1 only when a controller exists and its view reference yields a web view
            // whose isInterstitial returns false. A missing controller or a null view replies 0.
            case 20: {
                boolean interstitial = false;
                InterstitialLoader c = controller;

                if (c != null) {
                    AdWebViewInterface wv = (AdWebViewInterface) c.adViewRef.get();
                    if (wv != null) {
                        interstitial = !wv.isInterstitial();
                    }
                }

                reply.writeNoException();
                reply.writeInt(interstitial ? 1 : 0);
                return true;
            }
            case 21: {
                AdLayoutSnapshot v = null;
                synchronized (this) {
                    // A snapshot is taken only when the capture flag is on and a controller
                    // exists. Otherwise a null parcelable is written.
                    if ((Boolean) FlagRegistry.instance.reader.read(AppConfig.CAPTURE_ENABLED)) {
                        InterstitialLoader c = controller;
                        if (c != null) {
                            v = AdLayoutSnapshot.of(c.layoutManager);
                        }
                    }
                }

                reply.writeNoException();
                ParcelUtil.writeParcelable(reply, v);
                return true;
            }
            default: {
                return false;
            }
        }

        reply.writeNoException();
        return true;
    }

    /**
     * A wrapper that does not hold an Activity is passed on as a null activity, so load still runs
     * with the consent flag. With no controller, nothing happens.
     */
    public final synchronized void showAd(IObjectWrapper context) {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-988602687289397L));

        if (controller != null) {
            Activity activity = null;

            if (context != null) {
                Object unwrapped = ObjectWrapper.unwrap(context);
                if (unwrapped instanceof Activity) {
                    activity = (Activity) unwrapped;
                }
            }

            controller.load(activity, consentGiven);
        }
    }

    /**
     * Ready means a controller exists and the ready flag in its parameters is false. A controller
     * with that flag set, or no controller at all, reports not ready.
     */
    public final synchronized boolean isReady() {
        boolean result = false;
        InterstitialLoader c = controller;

        if (c != null) {
            result = !((InterstitialParams) c.parameters).ready.get();
        }

        return result;
    }

    /**
     * Load listeners are cleared even when no controller exists. If a controller exists, a
     * ContextReset carrying the unwrapped context, or null, is then sent to its dispatcher.
     */
    public final synchronized void initialize(IObjectWrapper context) {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-990866135054389L));
        callbacks.loadListeners.set(null);
        InterstitialLoader cl = controller;

        if (cl != null) {
            Context activityContext = null;

            if (context != null) {
                // The wrapped object must be a Context, because the cast fails on anything else.
                activityContext = (Context) ObjectWrapper.unwrap(context);
            }

            AdRenderAccessor sink = cl.dispatcher;
            // getClass throws NullPointerException if the dispatcher is null, before any event is
            // built.
            sink.getClass();
            sink.notifyListeners(new ContextReset(1, activityContext));
        }
    }

    /**
     * Sends an AppInitializer event built with code 2 and the unwrapped context, but only when a
     * controller exists.
     */
    public final synchronized void resume(IObjectWrapper context) {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-989921242249269L));
        if (controller != null) {
            Context unwrapped = null;

            if (context != null) {
                unwrapped = (Context) ObjectWrapper.unwrap(context);
            }

            AdRenderAccessor sink = controller.dispatcher;
            sink.getClass();
            sink.notifyListeners(new AppInitializer(2, unwrapped));
        }
    }

    /**
     * Sends a ContextUpdate with the unwrapped context and false, but only when a controller
     * exists.
     */
    public final synchronized void destroy(IObjectWrapper context) {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-991381531129909L));
        if (controller != null) {
            Context unwrapped = null;

            if (context != null) {
                unwrapped = (Context) ObjectWrapper.unwrap(context);
            }

            AdRenderAccessor sink = controller.dispatcher;
            sink.getClass();
            sink.notifyListeners(new ContextUpdate(unwrapped, false));
        }
    }
}
