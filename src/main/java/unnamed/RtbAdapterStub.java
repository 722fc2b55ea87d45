/*
 * Receives Binder transactions and forwards them to the wrapped RtbAdapter. dispatchTransaction
 * reads each code's arguments in a fixed order, turns listener binders into local objects or
 * proxies, and calls the matching method. Each load method unwraps a Context, parses the JSON
 * server parameters into a Bundle, and builds a request from the request's flags and the shared
 * requestToken. It then hands that request, with a callback helper, to the adapter. Failures in
 * the load and signal methods are reported through ParcelUtils.reportCrash and surface as
 * RemoteException. A token set by code 19 or prepare reaches only loads that start afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class RtbAdapterStub extends BinderBase implements RtbAdapterService {
    public static final int NO_FLAGS;
    /**
     * When null, prepareView returns false without doing anything.
     */
    public ResponseHolder2 startupHelper;
    /**
     * When null, prepareOverlay returns false without doing anything.
     */
    public UnityAdsLoader warmupHelper;
    /**
     * Token placed into every load request. It starts with the value set in the constructor and is
     * replaced by code 19 or prepare.
     */
    public String requestToken;
    /**
     * The adapter that signal collection, every load and both version queries are delegated to.
     * Its class name also selects the nested extras bundle in getAdapterExtras.
     */
    public final RtbAdapter adapter;

    public RtbAdapterStub(RtbAdapter adapter) {
        super(StringDecoder.decode(-2411765870622773L));
        this.requestToken = StringDecoder.decode(-2421837568931893L);
        this.adapter = adapter;
    }

    /**
     * Each case reads its arguments in exactly the order the sending proxy wrote them, because a
     * parcel is a sequential stream and a skipped or swapped read shifts every later value. Codes
     * with no case here, such as 4, 6 to 9 and 12, return false and write no reply. Every handled
     * code returns true.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        String adUnit;
        String extra;
        AdRequestParcel adRequest;
        WrappedObject signals;
        StatusListener statusListener;
        Bundle[] products;
        boolean warmed;
        boolean success;
        VersionTriple version;
        AdIconData video;
        RemoteCallback2 appOpenListener;
        AdConfigParcel config;
        RewardedListener rewardedListener;
        BannerListener bannerListener;
        ServiceCallback callback;
        CallbackInterface nativeListener;
        IBinder binder;
        RemoteController controller;
        switch (code) {
            case 1:
                // Code 1 reads, in order: the wrapped context object, the format name, two
                // Bundles, the ad config and the listener binder.
                signals = ObjectWrapper.asInterface(data.readStrongBinder());
                adUnit = data.readString();
                Bundle extras = ParcelUtil.readTypedObject(data, Bundle.CREATOR);
                Bundle requestExtras = ParcelUtil.readTypedObject(data, Bundle.CREATOR);
                config = ParcelUtil.readTypedObject(data, AdConfigParcel.CREATOR);
                binder = data.readStrongBinder();
                // A null binder gives a null listener. Otherwise queryLocalInterface returns the
                // listener object itself when it lives in this process, and only a remote binder
                // gets wrapped in a proxy. Every later case that reads a listener makes the same
                // choice with its own proxy type.
                if (binder == null) {
                    statusListener = null;
                } else {
                    IInterface iinterface = binder.queryLocalInterface(StringDecoder.decode(-2412062223366197L));
                    statusListener = iinterface instanceof StatusListener ? (StatusListener) iinterface : new RemoteNotifierProxy(binder, StringDecoder.decode(-2425930672764981L), 2);
                }
                // Placed after the last read and before the handler, so the check sees the parcel
                // exactly as this case consumed it.
                ParcelUtil.checkNoDataLeft(data);
                this.collectSignals(signals, adUnit, extras, requestExtras, config, statusListener);
                // Written only once the handler returns. A RemoteException from the handler leaves
                // dispatchTransaction before any reply is written.
                reply.writeNoException();
                break;
            case 2:
                version = this.getAdapterVersion();
                reply.writeNoException();
                // The no-exception header must come before the payload, because the caller reads
                // the status before the returned value.
                ParcelUtil.writeReturnParcelable(reply, version);
                break;
            case 3:
                version = this.getSdkVersion();
                reply.writeNoException();
                ParcelUtil.writeReturnParcelable(reply, version);
                break;
            case 5:
                // fetch can return null, which is then written as a null strong interface.
                video = this.fetch();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, video);
                break;
            case 10:
                ObjectWrapper.asInterface(data.readStrongBinder());
                ParcelUtil.checkNoDataLeft(data);
                reply.writeNoException();
                break;
            case 11:
                data.createStringArray();
                products = data.createTypedArray(Bundle.CREATOR);
                ParcelUtil.checkNoDataLeft(data);
                reply.writeNoException();
                break;
            case 13:
                adUnit = data.readString();
                extra = data.readString();
                // Codes 13 and 21 share one layout: unit id, a JSON string, the request, the
                // wrapped context, the listener, the controller and finally the ad config. They
                // differ only in the method they call.
                adRequest = (AdRequestParcel) ParcelUtil.readTypedObject(data, AdRequestParcel.CREATOR);
                signals = ObjectWrapper.asInterface(data.readStrongBinder());
                binder = data.readStrongBinder();
                if (binder == null) {
                    bannerListener = null;
                } else {
                    IInterface iinterface = binder.queryLocalInterface(StringDecoder.decode(-2427266407594037L));
                    bannerListener = iinterface instanceof BannerListener ? (BannerListener) iinterface : new BannerListenerProxy(binder);
                }
                controller = BinderStub3.asInterface(data.readStrongBinder());
                config = ParcelUtil.readTypedObject(data, AdConfigParcel.CREATOR);
                ParcelUtil.checkNoDataLeft(data);
                this.loadBannerAd(adUnit, extra, adRequest, signals, bannerListener, controller, config);
                reply.writeNoException();
                break;
            case 14:
                adUnit = data.readString();
                extra = data.readString();
                // Codes 14, 16, 18, 20 and 23 read the layout of code 13 without its trailing ad
                // config. Code 22 instead ends with a ConfigParcel.
                adRequest = (AdRequestParcel) ParcelUtil.readTypedObject(data, AdRequestParcel.CREATOR);
                signals = ObjectWrapper.asInterface(data.readStrongBinder());
                binder = data.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface iinterface = binder.queryLocalInterface(StringDecoder.decode(-2427476860991541L));
                    callback = iinterface instanceof ServiceCallback ? (ServiceCallback) iinterface : new InterstitialListenerProxy(binder, StringDecoder.decode(-2415523967006773L), 2);
                }
                controller = BinderStub3.asInterface(data.readStrongBinder());
                ParcelUtil.checkNoDataLeft(data);
                this.loadRtbInterstitialAd(adUnit, extra, adRequest, signals, callback, controller);
                reply.writeNoException();
                break;
            case 15:
                signals = ObjectWrapper.asInterface(data.readStrongBinder());
                ParcelUtil.checkNoDataLeft(data);
                success = this.prepareView(signals);
                reply.writeNoException();
                // The boolean result travels as an int, 1 for true and 0 for false.
                reply.writeInt(success ? 1 : 0);
                break;
            case 16:
                adUnit = data.readString();
                extra = data.readString();
                adRequest = (AdRequestParcel) ParcelUtil.readTypedObject(data, AdRequestParcel.CREATOR);
                signals = ObjectWrapper.asInterface(data.readStrongBinder());
                binder = data.readStrongBinder();
                if (binder == null) {
                    rewardedListener = null;
                } else {
                    IInterface iinterface = binder.queryLocalInterface(StringDecoder.decode(-2427154738444341L));
                    rewardedListener = iinterface instanceof RewardedListener ? (RewardedListener) iinterface : new ServiceProxy(binder);
                }
                controller = BinderStub3.asInterface(data.readStrongBinder());
                ParcelUtil.checkNoDataLeft(data);
                this.loadRtbRewardedAd(adUnit, extra, adRequest, signals, rewardedListener, controller);
                reply.writeNoException();
                break;
            case 17:
                signals = ObjectWrapper.asInterface(data.readStrongBinder());
                ParcelUtil.checkNoDataLeft(data);
                warmed = this.prepareOverlay(signals);
                reply.writeNoException();
                reply.writeInt(warmed ? 1 : 0);
                break;
            case 18:
                adUnit = data.readString();
                extra = data.readString();
                adRequest = (AdRequestParcel) ParcelUtil.readTypedObject(data, AdRequestParcel.CREATOR);
                signals = ObjectWrapper.asInterface(data.readStrongBinder());
                binder = data.readStrongBinder();
                if (binder == null) {
                    nativeListener = null;
                } else {
                    IInterface iinterface = binder.queryLocalInterface(StringDecoder.decode(-2410898287228981L));
                    nativeListener = iinterface instanceof CallbackInterface ? (CallbackInterface) iinterface : new NativeListenerProxy(binder);
                }
                controller = BinderStub3.asInterface(data.readStrongBinder());
                ParcelUtil.checkNoDataLeft(data);
                // Code 18 passes null as the native config, while code 22 passes the ConfigParcel
                // it read. Both go through the same loadNativeAd.
                this.loadNativeAd(adUnit, extra, adRequest, signals, nativeListener, controller, null);
                reply.writeNoException();
                break;
            case 19:
                // Code 19 reads a single string. If the sender wrote null, null is what gets
                // stored as the token.
                adUnit = data.readString();
                ParcelUtil.checkNoDataLeft(data);
                // This has the same effect as prepare: every later load call puts this
                // value into its request.
                this.requestToken = adUnit;
                reply.writeNoException();
                break;
            case 20:
                adUnit = data.readString();
                extra = data.readString();
                adRequest = (AdRequestParcel) ParcelUtil.readTypedObject(data, AdRequestParcel.CREATOR);
                signals = ObjectWrapper.asInterface(data.readStrongBinder());
                binder = data.readStrongBinder();
                if (binder == null) {
                    rewardedListener = null;
                } else {
                    IInterface iinterface = binder.queryLocalInterface(StringDecoder.decode(-2411125920495669L));
                    rewardedListener = iinterface instanceof RewardedListener ? (RewardedListener) iinterface : new ServiceProxy(binder);
                }
                controller = BinderStub3.asInterface(data.readStrongBinder());
                ParcelUtil.checkNoDataLeft(data);
                // Code 20 wraps the listener exactly as code 16 does but calls
                // loadRtbRewardedInterstitialAd.
                this.loadRtbRewardedInterstitialAd(adUnit, extra, adRequest, signals, rewardedListener, controller);
                reply.writeNoException();
                break;
            case 21:
                adUnit = data.readString();
                extra = data.readString();
                adRequest = (AdRequestParcel) ParcelUtil.readTypedObject(data, AdRequestParcel.CREATOR);
                signals = ObjectWrapper.asInterface(data.readStrongBinder());
                binder = data.readStrongBinder();
                if (binder == null) {
                    bannerListener = null;
                } else {
                    IInterface iinterface = binder.queryLocalInterface(StringDecoder.decode(-2410262632069173L));
                    bannerListener = iinterface instanceof BannerListener ? (BannerListener) iinterface : new BannerListenerProxy(binder);
                }
                controller = BinderStub3.asInterface(data.readStrongBinder());
                config = ParcelUtil.readTypedObject(data, AdConfigParcel.CREATOR);
                ParcelUtil.checkNoDataLeft(data);
                this.loadInterscrollerAd(adUnit, extra, adRequest, signals, bannerListener, controller, config);
                reply.writeNoException();
                break;
            case 22:
                adUnit = data.readString();
                extra = data.readString();
                adRequest = (AdRequestParcel) ParcelUtil.readTypedObject(data, AdRequestParcel.CREATOR);
                signals = ObjectWrapper.asInterface(data.readStrongBinder());
                binder = data.readStrongBinder();
                if (binder == null) {
                    nativeListener = null;
                } else {
                    IInterface iinterface = binder.queryLocalInterface(StringDecoder.decode(-2410498855270453L));
                    nativeListener = iinterface instanceof CallbackInterface ? (CallbackInterface) iinterface : new NativeListenerProxy(binder);
                }
                controller = BinderStub3.asInterface(data.readStrongBinder());
                // Read after the controller, so a sender must write it last.
                ConfigParcel configParcel = (ConfigParcel) ParcelUtil.readTypedObject(data, ConfigParcel.CREATOR);
                ParcelUtil.checkNoDataLeft(data);
                this.loadNativeAd(adUnit, extra, adRequest, signals, nativeListener, controller, configParcel);
                reply.writeNoException();
                break;
            case 23:
                adUnit = data.readString();
                extra = data.readString();
                adRequest = (AdRequestParcel) ParcelUtil.readTypedObject(data, AdRequestParcel.CREATOR);
                signals = ObjectWrapper.asInterface(data.readStrongBinder());
                binder = data.readStrongBinder();
                if (binder == null) {
                    appOpenListener = null;
                } else {
                    IInterface iinterface = binder.queryLocalInterface(StringDecoder.decode(-2411830295132213L));
                    appOpenListener = iinterface instanceof RemoteCallback2 ? (RemoteCallback2) iinterface : new AppOpenListenerProxy(binder, StringDecoder.decode(-2415712945567797L), 2);
                }
                controller = BinderStub3.asInterface(data.readStrongBinder());
                ParcelUtil.checkNoDataLeft(data);
                this.loadRtbAppOpenAd(adUnit, extra, adRequest, signals, appOpenListener, controller);
                reply.writeNoException();
                break;
            case 24:
                ObjectWrapper.asInterface(data.readStrongBinder());
                ParcelUtil.checkNoDataLeft(data);
                reply.writeNoException();
                reply.writeInt(0);
                break;
            default:
                return false;
        }

        return true;
    }

    static {
        NO_FLAGS = 0;
    }

    /**
     * Selects a signal format from the format name and rejects names it does not know. It then
     * asks the adapter to collect signals and report through a ResponseHolder wrapping the
     * listener. Any failure inside is reported through reportCrash and turned into a
     * RemoteException. The outer catch rethrows that through sneakyRethrow, which is why the
     * method can throw it without declaring it.
     */
    @Override
    public final void collectSignals(WrappedObject wrappedObject, String formatName, Bundle extras, Bundle extra, AdConfigParcel config, StatusListener listener) {
        try {
            Throwable error;
            try {
                ResponseHolder holder = new ResponseHolder(listener, 15);
                RtbAdapter adapter = this.adapter;

                int formatIndex;
                // The hash only narrows the name to one candidate; equals then confirms it. A
                // different string with the same hash therefore still ends at -1.
                switch (formatName.hashCode()) {
                    case -1396342996:
                        if (formatName.equals(StringDecoder.decode(-2420501834102837L))) {
                            formatIndex = 0;
                            break;
                        }
                        formatIndex = -1;
                        break;
                    case -1052618729:
                        if (formatName.equals(StringDecoder.decode(-2420471769331765L))) {
                            formatIndex = 4;
                            break;
                        }
                        formatIndex = -1;
                        break;
                    case -239580146:
                        if (formatName.equals(StringDecoder.decode(-2420433114626101L))) {
                            formatIndex = 2;
                            break;
                        }
                        formatIndex = -1;
                        break;
                    case 604727084:
                        if (formatName.equals(StringDecoder.decode(-2420377280051253L))) {
                            formatIndex = 1;
                            break;
                        }
                        formatIndex = -1;
                        break;
                    case 1167692200:
                        if (formatName.equals(StringDecoder.decode(-2420338625345589L))) {
                            formatIndex = 5;
                            break;
                        }
                        formatIndex = -1;
                        break;
                    case 1778294298:
                        if (formatName.equals(StringDecoder.decode(-2421936353179701L))) {
                            formatIndex = 6;
                            break;
                        }
                        formatIndex = -1;
                        break;
                    case 1911491517:
                        if (formatName.equals(StringDecoder.decode(-2421841863899189L))) {
                            formatIndex = 3;
                            break;
                        }
                        formatIndex = -1;
                        break;
                    default:
                        formatIndex = -1;
                        break;
                }

                SignalFormat signalFormat;
                // Indices 0 to 5 always give DEFAULT, index 6 gives DEFAULT only while its flag is
                // on, and -1 throws. For example, a name outside the table gets -1, throws
                // IllegalArgumentException, is caught below and leaves as RemoteException.
                switch (formatIndex) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        signalFormat = SignalFormat.DEFAULT;
                        break;
                    case 6:
                        // This format is only accepted while its config flag is enabled
                        ConfigFlag flag = AppConfig.signalFormatFlag;
                        // The cast unboxes, so a null flag value throws NullPointerException. The
                        // catch below treats that like any other failure.
                        boolean enabled = (Boolean) SharedDefaults.INSTANCE.options.getValue(flag);
                        if (!enabled) {
                            String message = StringDecoder.decode(-2420531898873909L);
                            throw new IllegalArgumentException(message);
                        }
                        signalFormat = SignalFormat.DEFAULT;
                        break;
                    default:
                        String message = StringDecoder.decode(-2420531898873909L);
                        throw new IllegalArgumentException(message);
                }

                ArrayList<SignalRequestExtras> extrasList = new ArrayList<>();
                extrasList.add(new SignalRequestExtras(extra));
                Context context = (Context) ObjectWrapper.unwrap(wrappedObject);
                int width = config.width;
                int height = config.height;
                String positionDesc = config.positionDesc;
                BannerSize size = new BannerSize(positionDesc, width, height);
                // The listener reaches the adapter only through holder, which was created before
                // any check that could throw. The adapter gets a newly constructed
                // SignalDataParcel.
                adapter.collectSignals(new SignalDataParcel(), holder);
                return;
            } catch (Throwable caught) {
                error = caught;
            }

            // Reached only when the try block threw. The crash is reported with the wrapped object
            // before the caller receives a RemoteException that carries none of the original
            // detail.
            ParcelUtils.reportCrash(wrappedObject, error, ArgChecks.format(-2420046567569461L, -2420188301490229L));
            throw new RemoteException();
        } catch (Throwable thrown) {
            // Catches the RemoteException thrown just above, and anything reportCrash throws, and
            // rethrows it unchanged through sneakyRethrow.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable error) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves exactly as it came in. No
        // value is ever returned; the RuntimeException return type only lets callers write throw
        // in front of the call.
        throw (T) error;
    }

    @Override
    public final void loadNativeAdAlt(String unitId, String configJson, AdRequestParcel adRequest, ObjectWrapper wrapper, CallbackInterface listener, RemoteController controller) throws RemoteException {
        // Same as transaction 18: the native config is null.
        this.loadNativeAd(unitId, configJson, adRequest, wrapper, listener, controller, null);
    }

    /**
     * Tries loadRtbNativeAdMapper first, with a ValueHolder3 callback. If anything in that attempt
     * throws, the error is reported. Then, when its message matches one fixed text, the whole
     * request is rebuilt and sent to loadRtbNativeAd with a MultiDispatcher callback. A second
     * failure is reported again and ends in RemoteException.
     */
    @Override
    public final void loadNativeAd(String unitId, String configJson, AdRequestParcel adRequestParcel, WrappedObject wrapper, CallbackInterface callbackInterface, RemoteController remoteController, ConfigParcel nativeConfig) throws RemoteException {
        RtbAdapter unityRtbBanner;
        Context context;
        Bundle bundle;
        int flags;
        Throwable error;
        unityRtbBanner = this.adapter;

        try {
            ValueHolder3 callbackHelper = new ValueHolder3(callbackInterface, remoteController);
            context = (Context) ObjectWrapper.unwrap(wrapper);
            // Invalid JSON throws a RemoteException with no message. The catch below sends that
            // straight to a new RemoteException rather than to the fallback.
            bundle = this.jsonToBundle(configJson);
            this.getAdapterExtras(adRequestParcel);
            boolean isCompatible = checkAdState(adRequestParcel);
            flags = adRequestParcel.flags;
            String config = extractStringField(configJson, adRequestParcel);
            String requestToken = this.requestToken;
            // For example, unit id u, JSON {"k":"v"} and flags 1 give a request of (context, u,
            // Bundle{k=v}, 1, current requestToken).
            NativeAdRequest unitInfo = new NativeAdRequest(context, unitId, bundle, flags, requestToken);
            unityRtbBanner.loadRtbNativeAdMapper(unitInfo, callbackHelper);
        } catch (Throwable error1813) {
            error = error1813;
            // The first failure is reported before its message is checked, so a fallback that
            // later succeeds still leaves one report.
            ParcelUtils.reportCrash(wrapper, error, ArgChecks.format(-2419793164498997L, -2419947783321653L));
            // Only one specific failure message falls back to loadRtbNativeAd
            String errorMsg = error.getMessage();
            // isEmpty also covers a null message, so equals is never called on null.
            if (TextUtils.isEmpty(errorMsg) || !errorMsg.equals(StringDecoder.decode(-2419526876526645L))) {
                throw new RemoteException();
            }

            try {
                // The retry repeats every preparation step. A throw from unwrapping, JSON parsing
                // or any other step therefore also lands in the catch below.
                MultiDispatcher bannerHelper = new MultiDispatcher(callbackInterface, remoteController, 7, false);
                context = (Context) ObjectWrapper.unwrap(wrapper);
                bundle = this.jsonToBundle(configJson);
                this.getAdapterExtras(adRequestParcel);
                this.checkAdState(adRequestParcel);
                flags = adRequestParcel.flags;
                String config = extractStringField(configJson, adRequestParcel);
                String requestToken = this.requestToken;
                NativeAdRequest unitInfo = new NativeAdRequest(context, unitId, bundle, flags, requestToken);
                unityRtbBanner.loadRtbNativeAd(unitInfo, bannerHelper);
                return;
            } catch (Throwable throwable) {
                error = throwable;
                ParcelUtils.reportCrash(wrapper, error, ArgChecks.format(-2419612775872565L, -2400525941209141L));
                throw new RemoteException();
            }
        }
    }

    /**
     * Builds a RewardedAdRequest the same way as the native load and hands it to the adapter with
     * a SignalsManager callback. Unlike loadNativeAd there is no fallback: any throw is reported
     * and becomes RemoteException.
     */
    @Override
    public final void loadRtbRewardedAd(String unitId, String configJson, AdRequestParcel adRequestParcel, WrappedObject wrapper, RewardedListener rewardedListener, RemoteController remoteController) throws RemoteException {
        Throwable error;
        try {
            // The callback helper receives this stub along with the listener and controller.
            SignalsManager rewardHelper = new SignalsManager(this, rewardedListener, remoteController, false);
            RtbAdapter adapter = this.adapter;
            Context context = (Context) ObjectWrapper.unwrap(wrapper);
            Bundle bundle = this.jsonToBundle(configJson);
            this.getAdapterExtras(adRequestParcel);
            this.checkAdState(adRequestParcel);
            int flags = adRequestParcel.flags;
            String config = extractStringField(configJson, adRequestParcel);
            String requestToken = this.requestToken;
            RewardedAdRequest unitInfo = new RewardedAdRequest(context, unitId, bundle, flags, requestToken);
            adapter.loadRtbRewardedAd(unitInfo, rewardHelper);
        } catch (Throwable throwable) {
            error = throwable;
            ParcelUtils.reportCrash(wrapper, error, ArgChecks.format(-2400461516699701L, -2401174481270837L));
            throw new RemoteException();
        }
    }

    @Override
    public final void loadRtbRewardedInterstitialAd(String unitId, String configJson, AdRequestParcel adRequestParcel, WrappedObject wrapper, RewardedListener rewardedListener, RemoteController remoteController) throws RemoteException {
        Throwable error;
        try {
            SignalsManager rewardHelper = new SignalsManager(this, rewardedListener, remoteController, false);
            RtbAdapter unityRtbBanner = this.adapter;
            Context context = (Context) ObjectWrapper.unwrap(wrapper);
            Bundle bundle = this.jsonToBundle(configJson);
            this.getAdapterExtras(adRequestParcel);
            this.checkAdState(adRequestParcel);
            int flags = adRequestParcel.flags;
            String config = extractStringField(configJson, adRequestParcel);
            String requestToken = this.requestToken;
            RewardedAdRequest unitInfo = new RewardedAdRequest(context, unitId, bundle, flags, requestToken);
            // The request has the same shape as in loadRtbRewardedAd; only the adapter entry point
            // differs.
            unityRtbBanner.loadRtbRewardedInterstitialAd(unitInfo, rewardHelper);
        } catch (Throwable throwable) {
            error = throwable;
            ParcelUtils.reportCrash(wrapper, error, ArgChecks.format(-2400629020424245L, -2400298307942453L));
            throw new RemoteException();
        }
    }

    /**
     * Returns true whenever warmupHelper is set, even when showAd throws. That error, including a
     * failed Context cast, is reported and swallowed.
     */
    @Override
    public final boolean prepareOverlay(WrappedObject wrapper) {
        UnityAdsLoader backupCallback;
        backupCallback = this.warmupHelper;
        if (backupCallback != null) {
            try {
                backupCallback.showAd(((Context) ObjectWrapper.unwrap(wrapper)));
            } catch (Throwable error) {
                ParcelUtils.reportCrash(wrapper, error, ArgChecks.format(-2400981207742517L, -2400985502709813L));
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Gives this stub, the listener and the controller to a MultiCallback and sends an
     * AppOpenAdRequest built like the other loads. Any failure is reported and becomes
     * RemoteException.
     */
    @Override
    public final void loadRtbAppOpenAd(String unitId, String configJson, AdRequestParcel adRequestParcel, WrappedObject wrapper, RemoteCallback2 remoteCallback, RemoteController remoteController) throws RemoteException {
        MultiCallback instanceHelper;
        Throwable error;
        RtbAdapter unityRtbBanner;
        Context context;
        Bundle bundle;
        int flags;
        AppOpenAdRequest request;
        String config;
        String requestToken;
        unityRtbBanner = this.adapter;

        try {
            instanceHelper = new MultiCallback(this, remoteCallback, remoteController);
            context = (Context) ObjectWrapper.unwrap(wrapper);
            bundle = this.jsonToBundle(configJson);
            this.getAdapterExtras(adRequestParcel);
            boolean isFlagged = checkAdState(adRequestParcel);
            flags = adRequestParcel.flags;
            config = extractStringField(configJson, adRequestParcel);
            requestToken = this.requestToken;
            request = new AppOpenAdRequest(context, unitId, bundle, flags, requestToken);
            unityRtbBanner.loadRtbAppOpenAd(request, instanceHelper);
        } catch (Throwable throwable) {
            error = throwable;
            ParcelUtils.reportCrash(wrapper, error, ArgChecks.format(-2420287085738037L, -2421000050309173L));
            throw new RemoteException();
        }
    }

    @Override
    public final VersionTriple getSdkVersion() {
        // Copies the three parts unchanged; for example, 4.2.1 becomes (4, 2, 1). getAdapterVersion
        // does the same for the adapter's own version.
        AdapterVersionInfo version = this.adapter.getSDKVersionInfo();
        return new VersionTriple(version.major, version.minor, version.micro);
    }

    /**
     * Always returns false without reading its argument.
     */
    @Override
    public final boolean prepareReward(WrappedObject wrappedObject) {
        return false;
    }

    /**
     * A load that has already read requestToken keeps the old value. Only loads that read it after
     * this call carry the new one.
     */
    @Override
    public final void prepare(String requestToken) {
        this.requestToken = requestToken;
    }

    /**
     * The callback helper gets the listener, the controller and this stub through its fields
     * context, packageName and config, all assigned before the adapter call. The request is a
     * BundledRequest built like the other loads.
     */
    @Override
    public final void loadRtbInterstitialAd(String unitId, String configJson, AdRequestParcel request, WrappedObject wrapper, ServiceCallback callback, RemoteController remoteController) throws RemoteException {
        RtbAdapter unityRtbBanner;
        Throwable error;
        Context context;
        Bundle bundle;
        int flags;
        AdRequestManager instanceHelper;
        String config;
        String requestToken;
        unityRtbBanner = this.adapter;

        try {
            instanceHelper = new AdRequestManager();
            instanceHelper.context = callback;
            instanceHelper.packageName = remoteController;
            instanceHelper.config = this;
            context = (Context) ObjectWrapper.unwrap(wrapper);
            bundle = this.jsonToBundle(configJson);
            this.getAdapterExtras(request);
            boolean isTest = checkAdState(request);
            flags = request.flags;
            config = extractStringField(configJson, request);
            requestToken = this.requestToken;
            BundledRequest adRequest = new BundledRequest(context, unitId, bundle, flags, requestToken);
            unityRtbBanner.loadRtbInterstitialAd(adRequest, instanceHelper);
        } catch (Throwable throwable) {
            error = throwable;
            ParcelUtils.reportCrash(wrapper, error, ArgChecks.format(-2418934171039797L, -2419114559666229L));
            throw new RemoteException();
        }
    }

    @Override
    public final VersionTriple getAdapterVersion() {
        AdapterVersionInfo version = this.adapter.getVersionInfo();
        return new VersionTriple(version.major, version.minor, version.micro);
    }

    /**
     * Builds an InterscrollerAdRequest and sends it to loadRtbBannerAd with a MultiDispatcher
     * callback. Unlike the full-screen loads, this request also carries the test flag, the ad
     * format and a size taken from config. loadInterscrollerAd builds the same request and differs
     * only in its callback type and adapter method.
     */
    @Override
    public final void loadBannerAd(String unitId, String configJson, AdRequestParcel adRequest, WrappedObject wrapper, BannerListener listener, RemoteController controller, AdConfigParcel config) throws RemoteException {
        RtbAdapter unityRtbBanner;
        Throwable error;
        Context context;
        Bundle bundle;
        int flags;
        String config2;
        String requestToken;
        unityRtbBanner = this.adapter;

        try {
            MultiDispatcher bannerHelper = new MultiDispatcher(listener, controller, 6, false);
            context = (Context) ObjectWrapper.unwrap(wrapper);
            bundle = this.jsonToBundle(configJson);
            this.getAdapterExtras(adRequest);
            // True when the request is in test mode or the device counts as an emulator.
            boolean isTest = this.checkAdState(adRequest);
            flags = adRequest.flags;
            int adFormat = adRequest.adFormat;
            config2 = extractStringField(configJson, adRequest);
            // A null config throws here and, through the catch, ends as RemoteException.
            int width = config.width;
            int height = config.height;
            String positionDesc = config.positionDesc;
            // For example, a config of width 320 and height 50 gives BannerSize(positionDesc, 320,
            // 50).
            BannerSize size = new BannerSize(positionDesc, width, height);
            requestToken = this.requestToken;
            InterscrollerAdRequest unitInfo = new InterscrollerAdRequest(context, unitId, bundle, isTest, flags, adFormat, size, requestToken);
            unityRtbBanner.loadRtbBannerAd(unitInfo, bannerHelper);
        } catch (Throwable throwable) {
            error = throwable;
            ParcelUtils.reportCrash(wrapper, error, ArgChecks.format(-2421107424491573L, -2420712287500341L));
            throw new RemoteException();
        }
    }

    @Override
    public final void loadInterscrollerAd(String unitId, String configJson, AdRequestParcel adRequest, WrappedObject wrapper, BannerListener listener, RemoteController controller, AdConfigParcel config) throws RemoteException {
        Throwable error;
        try {
            // The only difference from loadBannerAd up to the adapter call is this
            // InterscrollerCallback around the listener and controller.
            InterscrollerCallback interscrollerCallback = new InterscrollerCallback(listener, controller);
            RtbAdapter adapter = this.adapter;
            Context context = (Context) ObjectWrapper.unwrap(wrapper);
            Bundle bundle = this.jsonToBundle(configJson);
            this.getAdapterExtras(adRequest);
            boolean isTest = this.checkAdState(adRequest);
            int flags = adRequest.flags;
            int adFormat = adRequest.adFormat;
            String config2 = extractStringField(configJson, adRequest);
            int width = config.width;
            int height = config.height;
            String positionDesc = config.positionDesc;
            BannerSize size = new BannerSize(positionDesc, width, height);
            String requestToken = this.requestToken;
            InterscrollerAdRequest unitInfo = new InterscrollerAdRequest(context, unitId, bundle, isTest, flags, adFormat, size, requestToken);
            adapter.loadRtbInterscrollerAd(unitInfo, interscrollerCallback);
        } catch (Throwable throwable) {
            error = throwable;
            ParcelUtils.reportCrash(wrapper, error, ArgChecks.format(-2420815366715445L, -2419350782867509L));
            throw new RemoteException();
        }
    }

    /**
     * Follows the same contract as prepareOverlay, but for startupHelper: true whenever it is set,
     * whatever happens inside. The helper is cast to a handler type inside the try. A helper of
     * another type fails the cast, is reported, and still yields true.
     */
    @Override
    public final boolean prepareView(WrappedObject wrapper) {
        ResponseHolder2 bannerHelper;
        bannerHelper = this.startupHelper;
        if (bannerHelper != null) {
            try {
                Context context = (Context) ObjectWrapper.unwrap(wrapper);
                ((UnityAdHandler) bannerHelper).showAd();
            } catch (Throwable error) {
                ParcelUtils.reportCrash(wrapper, error, ArgChecks.format(-2400848063756341L, -2400852358723637L));
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the adapter's video controller only when the adapter implements
     * VideoControllerProvider; otherwise it returns null. A throw from that call is logged and
     * also gives null, which transaction 5 writes as a null interface.
     */
    @Override
    public final AdIconData fetch() {
        if (this.adapter instanceof VideoControllerProvider) {
            try {
                return ((VideoControllerProvider) this.adapter).getVideoController();
            } catch (Throwable throwable) {
                String message = StringDecoder.decode(-2421833273964597L);
                Logger2.logErrorMarker();
            }
        }

        return null;
    }

    /**
     * Never returns null: a request without mediationExtras, or extras with no entry for the
     * adapter, yields a new empty Bundle. The nested bundle is looked up under the adapter's fully
     * qualified class name, so an adapter of class p.Q reads mediationExtras.getBundle("p.Q").
     */
    public final Bundle getAdapterExtras(AdRequestParcel adRequest) {
        Bundle bundle = null;
        Bundle extrasBundle = adRequest.mediationExtras;
        if (extrasBundle != null) {
            String adapterClass = adapter.getClass().getName();
            bundle = extrasBundle.getBundle(adapterClass);
        }

        if (bundle != null) {
            return bundle;
        } else {
            return new Bundle();
        }
    }

    /**
     * Logs the raw input at warn level, then copies each top-level key of the JSON object into a
     * Bundle as a string via getString. A null input gives an empty Bundle and is logged as
     * "null". Text that is not a JSON object throws JSONException; an error is logged and a
     * RemoteException without a message is thrown. For example, {"a":"x","b":"y"} gives a Bundle
     * with a=x and b=y.
     */
    public static final Bundle jsonToBundle(String jsonString) throws RemoteException {
        String logPrefix = StringDecoder.decode(-2399447904417845L);
        Logger2.logWarn(logPrefix.concat(String.valueOf(jsonString)));

        try {
            Bundle bundle = new Bundle();
            if (jsonString != null) {
                JSONObject json = new JSONObject(jsonString);
                bundle = new Bundle();
                Iterator keys = json.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    String value = json.getString(key);
                    bundle.putString(key, value);
                }
            }

            return bundle;
        } catch (JSONException e) {
            String errorMsg = StringDecoder.decode(-2399533803763765L);
            Logger2.logErrorMarker();
            throw new RemoteException();
        }
    }

    /**
     * The test-mode flag short-circuits. When it is set the result is true without checking the
     * device; when it is clear the result is true only on an emulator.
     */
    public static final boolean checkAdState(AdRequestParcel adRequest) {
        if (!adRequest.testMode) {
            DeviceInfo deviceInfo = AdsGlobals.instance.deviceInfo;
            if (!JsonUtils.isEmulator()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the string under one fixed key of the JSON object. If the text does not parse or the
     * key is absent, JSONException is caught and the request's sessionId is returned instead. For
     * example, JSON without that key returns adRequest.sessionId unchanged.
     */
    public static final String extractStringField(String jsonString, AdRequestParcel adRequest) {
        String defaultValue = adRequest.sessionId;

        String jsonKey = StringDecoder.decode(-2399538098731061L);
        try {
            JSONObject json = new JSONObject(jsonString);
            String value = json.getString(jsonKey);
            return value;
        } catch (JSONException ignored) {
            return defaultValue;
        }
    }
}
