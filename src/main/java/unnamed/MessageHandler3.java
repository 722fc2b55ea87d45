/*
 * Handles each string-keyed message from an ad web view with one of nine behaviors, picked by
 * kind. They fire an app event with a bundle built from JSON, pass on metadata, store visibility
 * and volume flags, load or show ads through several loaders, forward counted or start/stop
 * commands, build an intent for the target context, pass an argument to a lock, resize an ad view,
 * or show an overlay. handle is the single entry point, and each case reads its own keys from the
 * map.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One handler per message kind, fixed at construction. The type of target follows from kind: 0
 * AppEventListener, 1 AdMetadataListener, 2 FlagHolder, 3 NativeAdPresenter, 4 ListenerForwarder, 5
 * Context, 6 Lock6, 7 AdView, and any other value OverlayController. A mismatched pair fails with
 * ClassCastException when a message arrives.
 */
public final class MessageHandler3 implements Dispatchable {

    /**
     * Fixed in the constructor; it picks the switch branch in handle and so decides the type that
     * target must have.
     */
    public final int kind;

    /**
     * Receives each message and is cast for each message, not checked when the handler is built.
     */
    public final Object target;

    public MessageHandler3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Used by kind 7. Parses a decimal size and, only when it differs from the AdView's
     * requestedSize, stores it and requests a layout, so repeating the same size causes no
     * relayout. A null map or an empty value does nothing.
     */
    private final void applySize(Object o, Map map) {

        AdWebViewInterface adWebView = (AdWebViewInterface) o;

        if (map != null) {
            String value = (String) map.get(StringDecoder.decode(-741100901890101L));
            if (!TextUtils.isEmpty(value)) {
                try {
                    int parsedIntegerValue = Integer.parseInt(value);
                    // Comparing and setting under the AdView's monitor stops two messages from
                    // both acting on the old size. For example, with requestedSize 300, "300"
                    // changes nothing, while "250" sets 250 and lays the view out again.
                    synchronized (((AdView) this.target)) {
                        AdView adView = ((AdView) this.target);
                        if (adView.requestedSize != parsedIntegerValue) {
                            adView.requestedSize = parsedIntegerValue;
                            adView.requestLayout();
                        }
                    }
                } catch (Exception ex) {
                    // The catch takes any Exception, not only a parse failure, so a failure inside
                    // requestLayout is also just logged as a warning.
                    StringDecoder.decode(-741130966661173L);
                    Logger2.logWarnMarker();
                }
            }
        }
    }

    /**
     * o is the sending web view and is used only by some kinds; map holds the parameters as
     * strings. Each branch returns on its own.
     */
    @Override
    public final void handle(Object o, Map map) {

        switch (this.kind) {
            case 0: {
                AppEventListener appEventListener = (AppEventListener) this.target;
                // A null listener drops the message without any log.
                if (appEventListener != null) {
                    String label = (String) map.get(StringDecoder.decode(-349185136130101L));
                    // A missing label is logged and replaced by a decoded default rather than
                    // rejected.
                    if (label == null) {
                        Logger2.logInfo(StringDecoder.decode(-349206610966581L));
                        label = StringDecoder.decode(-349361229789237L);
                    }
                    // The bundle comes only from the JSON parameter. If that parameter is absent
                    // or cannot be parsed, bundle stays null, an error is logged, and the listener
                    // is not called.
                    boolean contains = map.containsKey(StringDecoder.decode(-349365524756533L));
                    Bundle bundle = null;
                    if (contains) {
                        try {
                            // A JSONException here is logged and then handled the same way as a
                            // missing parameter.
                            bundle = StringDecoder.toBundle(new JSONObject((String) map.get(StringDecoder.decode(-347737732151349L))));
                        } catch (JSONException e) {
                            StringDecoder.decode(-347935300646965L);
                            Logger2.logErrorMarker();
                        }
                    }
                    if (bundle == null) {
                        Logger2.logError(StringDecoder.decode(-347759206987829L));
                        return;
                    } else {
                        appEventListener.onBundle(bundle, label);
                        return;
                    }
                }
                return;
            }
            case 1: {
                // The key is required but the value is not: a missing key logs a warning and
                // stops, while a missing value is passed on as null.
                String metadataKey = (String) map.get(StringDecoder.decode(-347553048557621L));
                if (metadataKey == null) {
                    Logger2.logWarn(StringDecoder.decode(-347574523394101L));
                    return;
                } else {
                    String metadataValue = (String) map.get(StringDecoder.decode(-347720552282165L));
                    ((AdMetadataListener) this.target).onMetadata(metadataKey, metadataValue);
                    return;
                }
            }
            case 2: {

                String enabledKey = StringDecoder.decode(-321388107790389L);
                AdWebViewInterface adWebView = (AdWebViewInterface) o;

                // Each flag is true only when its parameter exactly equals the decoded expected
                // text; a missing parameter gives false, because equals returns false for a null
                // argument.
                boolean enabledValue = StringDecoder.decode(-321482597070901L).equals(map.get(enabledKey));
                String activeKey = StringDecoder.decode(-321491187005493L);
                boolean activeValue = StringDecoder.decode(-321512661841973L).equals(map.get(activeKey));

                // The volume stays 0.0 when the parameter is absent or is not a float; a parse
                // failure is logged, not rethrown.
                float level = 0.0F;
                try {
                    if (map.get(StringDecoder.decode(-321521251776565L)) != null) {
                        // For example, "0.5" sets level to 0.5, while "loud" logs an error and
                        // keeps 0.0.
                        level = Float.parseFloat((String) map.get(StringDecoder.decode(-321568496416821L)));
                    }
                } catch (NumberFormatException ex) {
                    StringDecoder.decode(-321065985243189L);
                    Logger2.logErrorMarker();
                }
                // The two pairs of fields are written under two separate locks on the same object,
                // so another thread may see enabled and closed updated before paused and volume.
                FlagHolder flagHolder1 = (FlagHolder) this.target;
                synchronized (flagHolder1) {
                    flagHolder1.enabled = enabledValue;
                    // closed is set to true on every message of this kind, whatever values arrive.
                    flagHolder1.closed.set(true);
                }
                FlagHolder flagHolder2 = (FlagHolder) this.target;
                synchronized (flagHolder2) {
                    flagHolder2.paused = activeValue;
                    flagHolder2.volume = level;
                }
                // The web view's hidden state follows the enabled flag.
                adWebView.setAdHidden(enabledValue);
                return;
            }
            case 3: {
                // All of this kind is gated by a boolean option, and the message is ignored when
                // it is off. The value is unboxed, so a null from get throws NullPointerException.
                ConfigFlag actionsFlag = AppConfig.adActionsEnabled;
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                if ((Boolean) defaults.options.get(actionsFlag)) {
                    String mode = (String) map.get(StringDecoder.decode(-332632332171317L));
                    String key = (String) map.get(StringDecoder.decode(-332662396942389L));
                    String token = (String) map.get(StringDecoder.decode(-332701051648053L));
                    // Mode, key and token must all be non-empty, or nothing happens. key is the id
                    // given to loaders and the lookup key into nativeAds, and token is passed to
                    // each callback or reporter.
                    if (!(TextUtils.isEmpty(mode) || TextUtils.isEmpty(key) || TextUtils.isEmpty(token))) {
                        String variant = (String) map.get(StringDecoder.decode(-332752591255605L));
                        // The first mode loads an ad of the requested variant and also needs a
                        // non-empty variant; the second mode shows an ad already stored under key.
                        if (mode.equals(StringDecoder.decode(-332782656026677L)) && !TextUtils.isEmpty(variant)) {
                            NativeAdPresenter adPresenter = (NativeAdPresenter) this.target;
                            // Load messages for one presenter start one at a time on its monitor.
                            synchronized (adPresenter) {
                                int index;
                                // Maps variant to an index in two steps: a hashCode match is then
                                // confirmed by an exact string comparison, so a different string
                                // with the same hash gets -1. An unknown variant also gets -1 and
                                // matches no case below, so nothing loads.
                                switch (variant.hashCode()) {
                                    case -1999289321:
                                        if (variant.equals(StringDecoder.decode(-603262516459573L))) {
                                            index = 3;
                                            break;
                                        }
                                        index = -1;
                                        break;
                                    case -1372958932:
                                        if (variant.equals(StringDecoder.decode(-603206681884725L))) {
                                            index = 2;
                                            break;
                                        }
                                        index = -1;
                                        break;
                                    case -428325382:
                                        if (variant.equals(StringDecoder.decode(-603155142277173L))) {
                                            index = 0;
                                            break;
                                        }
                                        index = -1;
                                        break;
                                    case 543046670:
                                        if (variant.equals(StringDecoder.decode(-603116487571509L))) {
                                            index = 4;
                                            break;
                                        }
                                        index = -1;
                                        break;
                                    case 1854800829:
                                        if (variant.equals(StringDecoder.decode(-603571754104885L))) {
                                            index = 5;
                                            break;
                                        }
                                        index = -1;
                                        break;
                                    case 1951953708:
                                        if (variant.equals(StringDecoder.decode(-603541689333813L))) {
                                            index = 1;
                                            break;
                                        }
                                        index = -1;
                                        break;
                                    default:
                                        index = -1;
                                        break;
                                }
                                // Indexes 0 and 5 both use a ServiceCallback3, 1 builds a
                                // default-size banner, 2 uses NativeBannerLoader, 3 creates a
                                // remote object, and 4 uses NativeLoader; each call gets a fresh
                                // request from createAdRequest.
                                switch (index) {
                                    case 0:
                                        RequestLauncher.load(adPresenter.getContext(), key, NativeAdPresenter.createAdRequest(), new ServiceCallback3(adPresenter, key, token));
                                        break;
                                    case 1:
                                        // The builder is fully configured, including a callback
                                        // that holds the builder itself, before load is called.
                                        BannerBuilder builder = new BannerBuilder(adPresenter.getContext());
                                        builder.setSize(BannerSize.DEFAULT_SIZE);
                                        builder.setId(key);
                                        builder.setCallback(new BannerCallback(adPresenter, key, builder, token));
                                        builder.load(NativeAdPresenter.createAdRequest());
                                        break;
                                    case 2:
                                        NativeBannerLoader.load(adPresenter.getContext(), key, NativeAdPresenter.createAdRequest(), new BannerPending(adPresenter, key, token));
                                        break;
                                    case 3: {
                                        Context context = adPresenter.getContext();
                                        // Checks the context before the remote object is created.
                                        SharedHelpers.checkNotNullWithMessage(context, StringDecoder.decode(-1706686859442229L));
                                        // Builds a remote object through RemoteCreator, then
                                        // attaches a load listener and a native listener; each
                                        // RemoteException is logged, and the next step runs
                                        // anyway.
                                        AdSession adSession = AdsGlobals.instance.session;
                                        AdapterCreatorStub creatorStub = new AdapterCreatorStub();
                                        ServiceInterface4 remoteObj = (ServiceInterface4) new RemoteCreator(adSession, context, key, creatorStub).create(context, false);
                                        AdRequestManager requestManager = new AdRequestManager(adPresenter, key, token);
                                        try {
                                            remoteObj.setLoadListener(new ListenerAdapter(requestManager, 1));
                                        } catch (RemoteException e) {
                                            StringDecoder.decode(-1708134263420981L);
                                            Logger2.logWarnMarker();
                                        }

                                        AdListenerAdapter2 adListenerAdapter = new AdListenerAdapter2(adPresenter, token);

                                        try {
                                            remoteObj.setNativeListener(new AdListenerAdapter(adListenerAdapter));
                                        } catch (RemoteException e) {
                                            StringDecoder.decode(-1708306062112821L);
                                            Logger2.logWarnMarker();
                                        }

                                        AdSignalSender sender;

                                        // If the loader cannot be fetched, a sender that wraps a
                                        // no-op callback is used instead, so the sendSignal call
                                        // below always has a sender.
                                        try {
                                            sender = new AdSignalSender(context, remoteObj.getLoader());
                                        } catch (RemoteException e) {
                                            StringDecoder.decode(-1706575190292533L);
                                            Logger2.logErrorMarker();
                                            NoOpAdCallback noOpAdCallback = new NoOpAdCallback();
                                            sender = new AdSignalSender(context, new EmptyAdCallback(noOpAdCallback));
                                        }
                                        // The signal is sent whether or not setting up the
                                        // listeners succeeded.
                                        sender.sendSignal(NativeAdPresenter.createAdRequest());
                                        break;
                                    }
                                    case 4:
                                        NativeLoader.load(adPresenter.getContext(), key, NativeAdPresenter.createAdRequest(), new NativeLoadCallback(adPresenter, key, token));
                                        break;
                                    case 5:
                                        FullScreenLoader.load(adPresenter.getContext(), key, NativeAdPresenter.createAdRequest(), new ServiceCallback3(adPresenter, key, token));
                                        break;
                                }
                            }
                        } else if (mode.equals(StringDecoder.decode(-332804130863157L))) {
                            NativeAdPresenter adPresenter = (NativeAdPresenter) this.target;
                            synchronized (adPresenter) {
                                // Showing needs an activity, which is taken from the presenter's
                                // interstitial only when that interstitial exists and is not
                                // destroyed; without one, nothing is shown.
                                InterstitialLoader2 loader = adPresenter.reporter;
                                AdWebViewInterface interstitial = loader.interstitial;
                                Activity activity = null;

                                if (interstitial != null && !interstitial.isDestroyed()) {
                                    activity = loader.interstitial.getActivity();
                                }

                                if (activity != null) {
                                    // A key with no stored ad is ignored.
                                    Object nativeAdObject = adPresenter.nativeAds.get(key);
                                    if (nativeAdObject != null) {
                                        // With the retention option off, the stored ad is always
                                        // removed; with it on, only the four loader types are
                                        // removed, and other stored objects stay under key.
                                        ConfigFlag retentionFlag = AppConfig.adRetentionEnabled;
                                        boolean useSingleNativeAd = (Boolean) defaults.options.get(retentionFlag);
                                        if (!useSingleNativeAd || (nativeAdObject instanceof RequestLauncher || nativeAdObject instanceof NativeBannerLoader || nativeAdObject instanceof NativeLoader || nativeAdObject instanceof FullScreenLoader)) {
                                            adPresenter.nativeAds.remove(key);
                                        }

                                        // Response info is posted to the web view with token
                                        // before showing, for every stored type, including types
                                        // that the branches below do not show.
                                        String onShowAdCompleteFinal = NativeAdPresenter.getResponseInfo(nativeAdObject);
                                        adPresenter.postToWebViewAlt(onShowAdCompleteFinal, token);
                                        // A RequestLauncher is shown through its dispatcher, with
                                        // the activity wrapped for the remote side; a
                                        // RemoteException is logged as a warning.
                                        if (nativeAdObject instanceof RequestLauncher) {
                                            RequestLauncher adLauncher = (RequestLauncher) nativeAdObject;
                                            try {
                                                adLauncher.dispatcher.show(new ObjectWrapper(activity), adLauncher.logger);
                                            } catch (RemoteException e) {
                                                String error = StringDecoder.decode(-1824695380867125L);
                                                Logger2.logWarnException(error, e);
                                            }
                                        } else if (nativeAdObject instanceof NativeBannerLoader) {
                                            NativeBannerLoader pending = (NativeBannerLoader) nativeAdObject;
                                            pending.show(activity);
                                        } else if (nativeAdObject instanceof NativeLoader) {
                                            NativeLoader ad = (NativeLoader) nativeAdObject;
                                            // Each show of a native ad gets a new Entry2 listener.
                                            ad.show(activity, new Entry2(24));
                                        } else if (nativeAdObject instanceof FullScreenLoader) {
                                            FullScreenLoader fullScreenLoader = (FullScreenLoader) nativeAdObject;
                                            Entry2 listener = new Entry2(25);
                                            // The listener is stored in the loader's holder first;
                                            // the service is told about the holder and paused with
                                            // the activity only when the service is not null.
                                            PlayerListener holder = fullScreenLoader.listenerHolder;
                                            holder.listener = listener;
                                            FullScreenService service = fullScreenLoader.service;
                                            if (service != null) {
                                                try {
                                                	service.setInternalListener(holder);
                                                    ObjectWrapper wrappedActivity = new ObjectWrapper(activity);
													service.pauseAd(wrappedActivity);
                                                } catch (RemoteException e) {
                                                    String error = StringDecoder.decode(-2456098523052085L);
                                                    Logger2.logWarnException(error, e);
                                                }
                                            }
                                        } else if ((Boolean) defaults.options.get(retentionFlag) && (nativeAdObject instanceof BannerBuilder || nativeAdObject instanceof NativeAd)) {
                                            // Reached only when retention is on and the stored
                                            // object is a BannerBuilder or a NativeAd. It builds
                                            // an intent naming a class in the presenter's context,
                                            // adds key, then adds package extras.
                                            Intent intent = new Intent();
                                            Context testContext = adPresenter.getContext();
                                            intent.setClassName(testContext, StringDecoder.decode(-601948256466997L));
                                            intent.putExtra(StringDecoder.decode(-601634723854389L), key);
                                            BrowserUtils browserUtils = AppGlobals.instance.browserUtils;
											BrowserUtils.putPackageExtras(testContext, intent);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 4: {
                // The command parameter picks one of three actions on the forwarder; any other
                // command, including a missing one, is ignored.
                String command = (String) map.get(StringDecoder.decode(-331206403029045L));
                boolean matches = StringDecoder.decode(-331786223614005L).equals(command);
                ListenerForwarder forwarderHolder = (ListenerForwarder) this.target;

                if (matches) {
                    // Starts as null, so a missing or non-numeric count, or an empty name, still
                    // leads to deliver being called with null.
                    NamedCount namedCount = null;
                    try {
                        // For example, count "3" with a name gives a NamedCount with 3, while
                        // count "x" logs a warning and delivers null.
                        int intVal = Integer.parseInt((String) map.get(StringDecoder.decode(-331811993417781L)));
                        String testString = (String) map.get(StringDecoder.decode(-331842058188853L));
                        if (!TextUtils.isEmpty(testString)) {
                            namedCount = new NamedCount(testString, intVal);
                        }
                    } catch (NumberFormatException e) {
                        StringDecoder.decode(-331979497142325L);
                        Logger2.logWarnMarker();
                    }
                    forwarderHolder.deliver(namedCount);
                } else if (StringDecoder.decode(-331863533025333L).equals(command)) {
                    forwarderHolder.onStop();
                } else if (StringDecoder.decode(-331915072632885L).equals(command)) {
                    forwarderHolder.onStart();
                }

                return;
            }
            case 5:
                // The parameter must be present and non-empty, or the message is ignored.
                if (map.containsKey(StringDecoder.decode(-331597245052981L))
                        && !TextUtils.isEmpty((CharSequence) map.get(StringDecoder.decode(-331618719889461L)))) {
                    String logged = String.valueOf((String) map.get(StringDecoder.decode(-331640194725941L)));
                    Logger2.logVerbose(StringDecoder.decode(-331661669562421L).concat(logged));
                    // The intent gets an action, a type and the main text as an extra; the second
                    // extra is copied whenever its key is present, even if its value is null.
                    Intent intent = new Intent();
                    intent.setAction(StringDecoder.decode(-330149841074229L));
                    intent.setType(StringDecoder.decode(-330265805191221L));
                    String data = (String) map.get(StringDecoder.decode(-330313049831477L));
                    intent.putExtra(StringDecoder.decode(-330334524667957L), data);
                    if (map.containsKey(StringDecoder.decode(-329896438003765L))) {
                        String extra = (String) map.get(StringDecoder.decode(-329922207807541L));
                        intent.putExtra(StringDecoder.decode(-329947977611317L), extra);
                    }

                    // putPackageExtras on the target context is the last step. A RuntimeException
                    // from it is logged and sent to the app-wide error reporter instead of leaving
                    // handle.
                    try {
                        BrowserUtils browserUtils = AppGlobals.instance.browserUtils;
						BrowserUtils.putPackageExtras((Context) this.target, intent);
                    } catch (RuntimeException e) {
                        StringDecoder.decode(-330063941728309L);
                        Logger2.logWarnMarker();
                        String tag = StringDecoder.decode(-330729661659189L);
                        AppGlobals.instance.errorReporter.report(tag, e);
                    }
                }

                return;
            case 6: {

				AdWebViewInterface adWebView = (AdWebViewInterface) o;
                // A missing mode is logged and stops; any mode other than the one decoded value is
                // ignored without a log.
                String closeMode = (String) map.get(StringDecoder.decode(-710834267355189L));
                if (closeMode == null) {
                    Logger2.logWarn(StringDecoder.decode(-710314576312373L));
                    return;
                }

                if (closeMode.equals(StringDecoder.decode(-710452015265845L))) {
                    String argument = (String) map.get(StringDecoder.decode(-710469195135029L));
                    // That mode needs an argument, and it reaches the lock's accept only when
                    // present.
                    if (argument == null) {
                        Logger2.logWarn(StringDecoder.decode(-710486375004213L));
                        return;
                    }
                    ((Lock6) this.target).accept(argument);
                }

                return;
            }
            case 7:

                // Size handling is in applySize, which casts target to AdView.
                applySize(o, map);
                return;

            // Any kind outside 0 to 7, negative values included, lands here and passes the whole
            // map to the overlay controller's handler.
            default: {
                AdWebViewInterface adWebView = (AdWebViewInterface) o;
                OverlayController controller = (OverlayController) this.target;
				StringDecoder.decode(-588960275363893L);
                controller.handler.show(map);
                return;
            }
        }
    }
}
