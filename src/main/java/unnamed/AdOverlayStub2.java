/*
 * Answers binder transactions for a native ad. dispatchTransact reads AdResponseData for codes 1,
 * 2, 3, 4 and 7, and drives AdOverlayManager for codes 5, 6, 8, 14 and 15. Each handled code
 * writes a no-exception header to reply before its result, and codes outside 1 to 17 return false.
 * Reads of adState maps lock adState, and codes 5 and 6 lock the manager before touching
 * renderer2. Code 8 cleans up and drops overlayHandler and viewTracker, after which codes that
 * need them reply without acting. checkAccess and code 17 attach a ViewGroup through viewTracker
 * and wire a dispatcher into an overlay.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class AdOverlayStub2 extends BinderBase2 implements IPayloadService {
    public final Context context;
    public final AdResponseData adState;
    /**
     * Cleared by code 8; afterwards checkAccess returns false and code 17 replies 0.
     */
    public OverlayAdRenderer viewTracker;
    /**
     * Cleared by code 8. Afterwards codes 5, 6, 14 and 15 do nothing, and code 16 reports a
     * NullPointerException and replies null.
     */
    public AdOverlayManager overlayHandler;

    public AdOverlayStub2(Context c,
                          AdResponseData adState,
                          OverlayAdRenderer overlayAd,
                          AdOverlayManager overlayHandler) {
        super(StringDecoder.decode(-2061485517830197L));

        this.context = c;
        this.adState = adState;
        this.viewTracker = overlayAd;
        this.overlayHandler = overlayHandler;
    }

    @Override
    public final boolean dispatchTransact(
            int code, Parcel data, Parcel reply) {

        switch (code) {
            // Looks up one asset string by key; a missing key replies null.
            case 1: {
                String key = data.readString();
                ParcelUtil.skipHeader(data);
                StringMap assets;

                synchronized (this.adState) {
                    assets = this.adState.assets;
                }
                String asset = (String) assets
                        .getOrDefault(key, null);
                reply.writeNoException();
                reply.writeString(asset);
                return true;
            }
            // Looks up the AdImage stored under key in clickUrls and writes it as a typed value,
            // or null when absent.
            case 2: {
                String key = data.readString();
                ParcelUtil.skipHeader(data);
                StringMap clickUrls;

                synchronized (this.adState) {
                    clickUrls = this.adState.clickUrls;
                }
                AdImage img = (AdImage) clickUrls
                        .getOrDefault(key, null);

                reply.writeNoException();
                ParcelUtil.writeTypedValue(reply, img);

                return true;
            }
            case 3: {
                List list;

                AdResponseData adState = this.adState;
                try {
                    StringMap clickUrls;

                    synchronized (adState) {
                        clickUrls = adState.clickUrls;
                    }

                    StringMap assets;

                    synchronized (adState) {
                        assets = adState.assets;
                    }

                    // The array is sized for both maps. clickUrls keys come first, then assets;
                    // for example, 2 and 3 entries give 5 names. A null map throws
                    // NullPointerException, which is reported, and an empty list is sent.
                    String[] names = new String[clickUrls.size + assets.size];

                    int nameCount = 0;

                    for (int i = 0; i < clickUrls.size; i++) {
                        names[nameCount] = clickUrls.keyAt(i);
                        nameCount++;
                    }

                    for (int i = 0; i < assets.size; i++) {
                        names[nameCount] = assets.keyAt(i);
                        nameCount++;
                    }

                    list = Arrays.asList(names);
                } catch (NullPointerException e) {
                    String errorTag = StringDecoder.decode(-591691874564149L);

                    AppGlobals.INSTANCE.errorReporter.report(errorTag, e);

                    list = new ArrayList<>();
                }
                reply.writeNoException();
                reply.writeStringList(list);

                return true;
            }
            // Replies with the same error code that getName returns.
            case 4: {
                String error = this.adState.getErrorCode();
                reply.writeNoException();
                reply.writeString(error);

                return true;
            }
            // Removes the key from the renderer while holding the manager's lock, as the manager's
            // synchronized methods do.
            case 5: {
                String key = data.readString();
                ParcelUtil.skipHeader(data);
                AdOverlayManager overlayHandler =
                        this.overlayHandler;
                if (overlayHandler != null) {
                    synchronized (overlayHandler) {
                        overlayHandler.renderer2
                                .removeKey(key);
                    }
                }

                reply.writeNoException();
                return true;
            }
            // Resets the renderer only while the overlay has not been shown or restored; once
            // initialized is set, the call does nothing.
            case 6: {
                AdOverlayManager overlayHandler =
                        this.overlayHandler;
                if (overlayHandler != null) {
                    synchronized (overlayHandler) {

                        boolean initialized =
                                overlayHandler.initialized;

                        if (!initialized) {

                            overlayHandler.renderer2
                                    .reset();
                        }
                    }
                }

                reply.writeNoException();
                return true;
            }
            case 7: {
                AdIconData adRequest = this.adState.getAdRequest();

                reply.writeNoException();
                ParcelUtil.writeTypedValue(reply, adRequest);

                return true;
            }
            // cleanup runs before the references are dropped; later codes see a null manager and
            // tracker.
            case 8: {
                AdOverlayManager overlayHandler =
                        this.overlayHandler;
                if (overlayHandler != null) {
                    overlayHandler.cleanup();
                }
                this.overlayHandler = null;
                this.viewTracker = null;
                reply.writeNoException();
                return true;
            }
            case 9: {
                WrappedObject binder = getSession();
                reply.writeNoException();
                ParcelUtil.writeTypedValue(reply, binder);

                return true;
            }
            // Replies 1 when checkAccess attaches the given view and wires the media icon,
            // otherwise 0.
            case 10: {
                WrappedObject binder = BinderWrapper.fromBinder(data.readStrongBinder());
                ParcelUtil.skipHeader(data);
                boolean accessible = checkAccess(binder);
                reply.writeNoException();
                reply.writeInt(accessible ? 1 : 0);
                return true;
            }
            // Always replies with a null binder.
            case 11: {
                reply.writeNoException();
                ClassLoader loader = ParcelUtil.classLoader;
                reply.writeStrongBinder(null);

                return true;
            }
            // Replies 1 only when the icon exists, the media icon does not, and either there is no
            // manager or its network state is enabled. After code 8, the network check is skipped.
            case 12: {
                AdOverlayManager overlayHandler =
                        this.overlayHandler;
                boolean flag = false;

                if (overlayHandler == null ||
                        overlayHandler.networkState.isEnabled()) {

                    AdResponseData adState = this.adState;

                    AdWebViewInterface overlay = adState.getIcon();

                    if (overlay != null) {

                        AdWebViewInterface mediaOverlay = adState
                                .getMediaIcon();

                        if (mediaOverlay == null) {
                            flag = true;
                        }
                    }
                }
                reply.writeNoException();
                ClassLoader loader = ParcelUtil.classLoader;
                reply.writeInt(flag ? 1 : 0);

                return true;
            }
            // Starts the session that requestAd stored in mediaContent and notifies the icon when
            // one exists. It replies 0 with a warning when no session has been stored yet.
            case 13: {
                AdResponseData adState = this.adState;
                int result = 0;

                ClientPair adPolicy = adState.getMediaContent();

                if (adPolicy != null) {
                    WebAdSession session = adPolicy.first;

                    MediationAdapterBridge.postTask(session);

                    if (adState.getIcon() != null) {
                        AdWebViewInterface adFormatNotificationSender = adState
                                .getIcon();
                        HashMap payload = new HashMap();
                        adFormatNotificationSender.notifyEvent(
                                StringDecoder.decode(-590708327053365L),
                                payload);
                    }
                    result = 1;
                } else {
                    Logger2.logWarn(StringDecoder.decode(-591309622474805L));
                }

                reply.writeNoException();
                ClassLoader loader = ParcelUtil.classLoader;
                reply.writeInt(result);

                return true;
            }
            // Records an impression only for a View and only after a session is stored, passing
            // the view to the manager's recordImpression.
            case 14: {
                WrappedObject binder = BinderWrapper.fromBinder(data.readStrongBinder());

                ParcelUtil.skipHeader(data);

                Object view = BinderWrapper.unwrap(binder);
                if (view instanceof View && this.adState.getMediaContent() != null) {
                    AdOverlayManager overlayHandler =
                            this.overlayHandler;
                    if (overlayHandler != null) {
                        overlayHandler
                                .recordImpression((View) view);
                    }
                }
                reply.writeNoException();

                return true;
            }
            // Requests an ad with the stored body and z false, so the session is created here but
            // not started; code 13 starts it. A body equal to one decoded constant, or an empty
            // body, is only logged.
            case 15: {
                try {
                    AdResponseData adState = this.adState;
                    String fmt;

                    synchronized (adState) {
                        fmt = adState.body;
                    }

                    if (Objects.equals(fmt, StringDecoder.decode(-592490738481205L))) {

                        Logger2.logWarn(StringDecoder.decode(-592520803252277L));
                    } else if (TextUtils.isEmpty(fmt)) {

                        Logger2.logWarn(StringDecoder.decode(-592185795803189L));
                    } else {
                        AdOverlayManager overlayHandler =
                                this.overlayHandler;
                        if (overlayHandler != null) {
                            overlayHandler.requestAd(fmt,
                                    false);
                        }
                    }
                } catch (NullPointerException e) {
                    String errorTag = StringDecoder.decode(-590828586137653L);
                    AppGlobals.INSTANCE.errorReporter.report(errorTag, e);
                }
                reply.writeNoException();

                return true;
            }
            // Reads the bridge holder's config under that holder's own lock. A missing manager
            // throws NullPointerException, which is reported, and null is written.
            case 16: {
                ObjectWrapperProvider dialogDismisser = null;
                try {
                    ConfigHolder3 configHolder3 =
                            this.overlayHandler.bridgeHolder;

                    synchronized (configHolder3) {
                        dialogDismisser = configHolder3.config;
                    }
                } catch (NullPointerException e) {
                    String errorTag = StringDecoder.decode(-592022587045941L);
                    AppGlobals.INSTANCE.errorReporter.report(errorTag, e);
                }
                reply.writeNoException();
                ParcelUtil.writeTypedValue(reply, dialogDismisser);

                return true;
            }
            case 17: {
                WrappedObject binder = BinderWrapper.fromBinder(data.readStrongBinder());

                ParcelUtil.skipHeader(data);

                Object view = BinderWrapper.unwrap(binder);
                int result = 0;

                // Arguments that are not a ViewGroup reply 0. Unlike checkAccess, which attaches
                // with true and wires the media icon, this path wires nativeIcon.
                if (view instanceof ViewGroup) {
                    OverlayAdRenderer viewTracker =
                            this.viewTracker;
                    // Code 17 attaches with false. On success it wires nativeIcon and replies
                    // 1.
                    if ((viewTracker != null) &&
                            viewTracker.attachAdView(
                                    (ViewGroup) view, false)) {
                        AdWebViewInterface webView;

                        synchronized (this.adState) {
                            webView = this.adState.nativeIcon;
                        }

                        StringDecoder.decode(-590570888099893L);
                        MultiDispatcher dispatcher = new MultiDispatcher(this);

                        webView.setAdSizeParams(dispatcher);
                        result = 1;
                    }
                }

                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Attaches a ViewGroup through viewTracker with true; on success the media icon gets a
     * MultiDispatcher for size parameters and true is returned. A non-ViewGroup, a dropped tracker
     * or a failed attach returns false.
     */
    @Override
    public final boolean checkAccess(WrappedObject binder) {
        Object view = BinderWrapper.unwrap(binder);

        boolean test = view instanceof ViewGroup;
        if (!test) {

            return false;
        }

        OverlayAdRenderer viewTracker = this.viewTracker;
        if (viewTracker == null ||
                !viewTracker.attachAdView((ViewGroup) view,
                        true)) {
            return false;
        }
        AdResponseData adState = this.adState;
        AdWebViewInterface mediaOverlay = adState.getMediaIcon();
        StringDecoder.decode(-590639607576629L);

        MultiDispatcher dispatcher = new MultiDispatcher(this);

        mediaOverlay.setAdSizeParams(dispatcher);
        return true;
    }

    /**
     * Wraps the context in a new ObjectWrapper on each call; code 9 writes it to the reply.
     */
    @Override
    public final WrappedObject getSession() {
        return new ObjectWrapper(this.context);
    }

    /**
     * Returns the ad's error code, the same value code 4 sends.
     */
    @Override
    public final String getName() {
        return this.adState.getErrorCode();
    }
}
