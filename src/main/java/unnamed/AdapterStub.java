/*
 * Exposes one mediation adapter object to another process as a Binder service. dispatchTransaction
 * reads each numbered call from a Parcel, turns callback binders into local objects or proxies,
 * and invokes the matching method. Each method checks the adapter's runtime type with instanceof,
 * then either forwards a request or logs a warning and throws RemoteException. The load methods
 * share isTestRequest, buildRequestBundle and the extras lookup to turn server-parameter JSON and
 * the request parcel into adapter requests. registerCallback saves a context and callback that
 * isReady and the stored-listener rewarded load read later, while the show methods depend on
 * holder fields that must be filled before they run.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter is kept as a plain Object, so one stub serves several adapter contracts. The
 * constructor used does not limit which methods work; each call picks its behaviour from the
 * adapter's runtime type at that moment.
 */
public final class AdapterStub extends BinderBase implements AdapterInterface {

    /**
     * Set by the one-argument constructors. Every method that reaches its type-mismatch branch
     * calls adapter.getClass(), and so does isReady, so adapter has to be non-null before any
     * transaction arrives.
     */
    public Object adapter;
    /**
     * Built by the MediationNativeAdapter branch of loadNativeAd and replaced on each such load.
     * getNativeAdWrapper reads its items and transaction 24 reads its extra, so both yield null
     * until a native load of that kind has run.
     */
    public TaggedWrapper nativeListener;
    /**
     * Stored by registerCallback. isReady reports only whether it is non-null, and
     * loadRewardedAdWithListener hands it to AdEventForwarder5, so that load needs
     * registerCallback to have run first.
     */
    public AdCallback adCallback;
    /**
     * Not assigned within this class; the CustomAdapter branch of getNativeAdWrapper returns null
     * while it is null.
     */
    public AdDataHolder nativeAdHolder;
    /**
     * Each one-argument constructor stores a fixed decoded value here. The banner, interstitial
     * and native CustomAdapter requests carry it, while the rewarded, rewarded interstitial,
     * interscroller and app open requests are built with their own decoded strings instead.
     */
    public String adUnitId;
    /**
     * Saved by registerCallback together with adCallback. loadRewardedAdWithListener and
     * showInterstitialAd use this stored wrapper instead of a per-call argument, so they see
     * whatever the last registerCallback passed.
     */
    public WrappedObject wrappedContext;
    /**
     * Read only by the CustomAdapter branch of showAd.
     */
    public ResponseHolder2 rewardedAdHolder;
    /**
     * Returned, wrapped, by getBannerView2 for a CustomAdapter; the wrapper is built even when
     * this field is null.
     */
    public View bannerView;
    /**
     * Shared by showInterstitialAd and showAppOpenAd; each of them logs an error and throws
     * RemoteException while it is null.
     */
    public UnityAdsLoader interstitialHolder;

    /**
     * Hands a decoded string to BinderBase. The adapter and adUnitId stay null here, so the
     * one-argument constructors chain to this one and then fill them in.
     */
    public AdapterStub() {
        super(StringDecoder.decode(-2101969879562293L));
    }

    /**
     * Chains to the no-argument constructor for the BinderBase setup, then records a fixed
     * adUnitId and the CustomAdapter.
     */
    public AdapterStub(CustomAdapter adapter) {
        this();
        adUnitId = StringDecoder.decode(-2102485275637813L);
        this.adapter = adapter;
    }

    /**
     * A LifecycleListener gets pause, resume and destroy forwarding. Any other feature depends on
     * which further interfaces the object's class implements, since methods test the stored
     * Object, not the constructor that was used.
     */
    public AdapterStub(LifecycleListener adapter) {
        this();
        adUnitId = StringDecoder.decode(-2102489570605109L);
        this.adapter = adapter;
    }

    /**
     * True when the request is flagged as a test, or failing that when JsonUtils.isEmulator
     * reports true. The emulator check runs only when testMode is false: testMode true returns at
     * once, and testMode false on a non-emulator returns false.
     */
    public static final boolean isTestRequest(AdRequestParcel request) {
        if (!request.testMode) {
            JsonUtils jsonUtils = AdsGlobals.instance.jsonUtils;
            if (!JsonUtils.isEmulator()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns one named field from the JSON in json. It falls back to the request's sessionId when
     * json is not valid JSON or lacks that field, because getString throws JSONException for a
     * missing key.
     */
    public static final String extractJsonValue(String json, AdRequestParcel request) {
        String defaultValue = request.sessionId;
        try {
            // The key is decoded on each call. A present key whose value is a number or boolean is
            // returned in string form by getString, so only a missing key or unparsable text falls
            // back to sessionId.
            defaultValue = new JSONObject(json).getString(StringDecoder.decode(-2079120653547573L));
        } catch (JSONException var4) {
            // keeps the request's own value
        }
        return defaultValue;
    }

    /**
     * Picks the adapter's own extras out of mediationExtras, keyed by the adapter's runtime class
     * name. Never returns null: without mediationExtras, or without an entry under that name, it
     * returns a new empty Bundle.
     */
    public final Bundle getAdapterExtras(AdRequestParcel request) {
        if (request.mediationExtras != null) {
            // getName gives the binary name, so a nested adapter class is looked up as
            // Outer$Inner, matching the inline lookups in the MediationBannerAdapter, interstitial
            // and native branches.
            Bundle mediationExtras = request.mediationExtras.getBundle(adapter.getClass().getName());
            if (mediationExtras != null) {
                return mediationExtras;
            }
        }

        return new Bundle();
    }

    /**
     * Turns the JSON object text in serverParameters into a flat bundle of strings, adds AdMob-only entries,
     * then removes one key. For example, {"a":"1","b":2} gives a="1" and b="2", since getString
     * returns each value in string form. A null serverParameters gives an empty bundle. Text that is not a JSON
     * object, or any other failure, becomes a RemoteException with no cause attached.
     */
    public final Bundle buildRequestBundle(String serverParameters, AdRequestParcel request, String serializedAdInfo) throws RemoteException {
        // String.valueOf turns a null serverParameters into the text "null", so the debug line is
        // still written.
        Logger2.logDebug(StringDecoder.decode(-2102566880016437L).concat(String.valueOf(serverParameters)));
        try {
            Bundle bundle = new Bundle();
            // The null check is the only guard; an empty string reaches new JSONObject, which
            // throws JSONException for it, and that ends in RemoteException.
            if (serverParameters != null) {
                JSONObject jSONObject = new JSONObject(serverParameters);
                bundle = new Bundle();
                // keys() walks only the top-level names, and each name appears once, so no
                // putString in this loop overwrites another.
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // getString coerces non-string values, so a nested object or array is stored
                    // as its JSON text and a JSON null as the text "null".
                    bundle.putString(next, jSONObject.getString(next));
                }
            }
            if (adapter instanceof AdMobAdapter) {
                // Only an AdMobAdapter receives serializedAdInfo and the request flags. serializedAdInfo may be null; the
                // rewarded, rewarded interstitial and app open loads always pass null. The flags
                // are skipped when request is null.
                bundle.putString(StringDecoder.decode(-2102652779362357L), serializedAdInfo);
                if (request != null) {
                    bundle.putInt(StringDecoder.decode(-2102682844133429L), request.flags);
                }
            }

            // Runs after every put, so the decoded key is absent from the result even when the
            // server parameters or the AdMobAdapter entries supplied it; a put moved below this
            // line would let that key through.
            bundle.remove(StringDecoder.decode(-2102807398185013L));
            return bundle;
        } catch (Throwable th) {
            StringDecoder.decode(-2102352131651637L);
            Logger2.logErrorMarker();
            throw new RemoteException();
        }
    }

    @Override
    public WrappedObject getBannerView2() throws RemoteException {
        // MediationBannerAdapter is tested first, so an adapter implementing both it and
        // CustomAdapter returns the adapter's live banner view, never the stored bannerView.
        if (adapter instanceof MediationBannerAdapter) {
            try {
                // Any throwable from getBannerView, or from wrapping its result, is replaced by a
                // RemoteException after a log call.
                return new ObjectWrapper(((MediationBannerAdapter) adapter).getBannerView());
            } catch (Throwable e) {
                StringDecoder.decode(-2102480980670517L);
                Logger2.logErrorMarker();
                throw new RemoteException();
            }
        } else if (adapter instanceof CustomAdapter) {
            return new ObjectWrapper(bannerView);
        } else {
            // Neither banner type matched. The warning joins both expected interface names with
            // the adapter's actual canonical name before the throw; the other type checks below
            // build their warnings the same way.
            String canonicalName = MediationBannerAdapter.class.getCanonicalName();
            String canonicalName2 = CustomAdapter.class.getCanonicalName();
            String canonicalName3 = adapter.getClass().getCanonicalName();
            StringBuilder builder = StringHelpers.newBuilderWith(canonicalName);
            StringHelpers.appendDecoded(-2102360721586229L, builder, canonicalName2);
            Logger2.logWarn(builder
                .append(StringDecoder.decode(-2102382196422709L))
                .append(canonicalName3)
                .toString());
            throw new RemoteException();
        }
    }

    @Override
    public void destroy() throws RemoteException {
        // A no-op for adapters without LifecycleListener; transaction 5 arrives here.
        if (adapter instanceof LifecycleListener) {
            try {
                ((LifecycleListener) adapter).onDestroy();
            } catch (Throwable e) {
                StringDecoder.decode(-2102493865572405L);
                Logger2.logErrorMarker();
                throw new RemoteException();
            }
        }
    }

    @Override
    public void registerCallback(WrappedObject contextWrapper, AdRequestParcel request, AdCallback callback, String str) throws RemoteException {
        // Accepts a CustomAdapter or one adapter class matched by its decoded canonical name.
        // Objects.equals keeps this from throwing when getCanonicalName returns null, as it does
        // for anonymous and local classes; such adapters simply fail the check.
        if (!(adapter instanceof CustomAdapter) && !Objects.equals(adapter.getClass().getCanonicalName(), StringDecoder.decode(-2102498160539701L))) {
            String canonicalName = CustomAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            Logger2.logWarn(StringHelpers.newBuilderWith(canonicalName)
                .append(StringDecoder.decode(-2103236894914613L))
                .append(canonicalName2)
                .toString());
            throw new RemoteException();
        } else {
            // Both fields are written before attachAdapter, so if that call throws, isReady
            // already reports true and a later stored-listener rewarded load already uses this
            // context and callback.
            this.wrappedContext = contextWrapper;
            this.adCallback = callback;
            // The callback receives the adapter object itself in a fresh ObjectWrapper, not this
            // stub.
            callback.attachAdapter(new ObjectWrapper(adapter));
        }
    }

    @Override
    public VersionTriple getVersion() throws RemoteException {
        // Any other adapter type gets null, not an exception; a failure inside getVersionInfo is
        // not caught and reaches the caller.
        if (!(adapter instanceof CustomAdapter)) {
            return null;
        }

        AdapterVersionInfo versionInfo = ((CustomAdapter) adapter).getVersionInfo();
        // Copies the three numbers field by field; for example version info 2.1.0 becomes
        // VersionTriple(2, 1, 0).
        return new VersionTriple(versionInfo.major, versionInfo.minor, versionInfo.patch);
    }

    @Override
    public void loadBannerAd(WrappedObject contextWrapper, AdConfigParcel adSize, AdRequestParcel request, String serverParameters, String serializedAdInfo, RemoteController listener) throws RemoteException {
        // Only the two banner-capable types pass; anything else logs the expected and actual type
        // names and throws before the request is touched.
        if (!(adapter instanceof MediationBannerAdapter) && !(adapter instanceof CustomAdapter)) {
            String canonicalName = MediationBannerAdapter.class.getCanonicalName();
            String canonicalName2 = CustomAdapter.class.getCanonicalName();
            String canonicalName3 = adapter.getClass().getCanonicalName();
            StringBuilder builder = StringHelpers.newBuilderWith(canonicalName);
            StringHelpers.appendDecoded(-2084141470316597L, builder, canonicalName2);
            Logger2.logWarn(builder
                .append(StringDecoder.decode(-2084162945153077L))
                .append(canonicalName3)
                .toString());
            throw new RemoteException();
        } else {
            Logger2.logDebug(StringDecoder.decode(-2084442118027317L));
            BannerSize bannerSize;
            // A fluid size keeps the requested width and height, is flagged fluid and records the
            // height again as fluidHeight; a fixed size also passes sizeType. Example: fluid 320
            // by 100 gives BannerSize(320, 100) with fluid true and fluidHeight 100, while fixed
            // 320 by 50 gives BannerSize(sizeType, 320, 50).
            if (adSize.fluid) {
                bannerSize = new BannerSize(adSize.width, adSize.height);
                bannerSize.fluid = true;
                bannerSize.fluidHeight = adSize.height;
            } else {
                bannerSize = new BannerSize(adSize.sizeType, adSize.width, adSize.height);
            }
            // Checked before CustomAdapter, so an object implementing both always takes this path
            // and never receives the CustomAdapter request.
            if (adapter instanceof MediationBannerAdapter) {
                try {
                    MediationBannerAdapter mediationBannerAdapter = (MediationBannerAdapter) adapter;
                    // Copying the keywords into a HashSet drops duplicates; a null keyword list
                    // stays null and does not become an empty set.
                    HashSet hashSet = request.keywords != null ? new HashSet(request.keywords) : null;
                    if (request.timestampMillis != -1L) {
                        new Date(request.timestampMillis);
                    }
                    boolean testRequest = isTestRequest(request);
                    int flags = request.flags;
                    boolean debugMode = request.debugMode;
                    extractJsonValue(serverParameters, request);
                    // The MediationRequest carries the keywords, test flag, request flags and
                    // debug flag; the server parameters travel separately in the bundle.
                    MediationRequest mediationRequest = new MediationRequest(hashSet, testRequest, flags, debugMode);
                    // Unlike getAdapterExtras, this inline lookup yields null, not an empty
                    // Bundle, when there are no extras for the adapter class.
                    Bundle extras = request.mediationExtras != null ? request.mediationExtras.getBundle(mediationBannerAdapter.getClass().getName()) : null;
                    // The listener is wrapped in a TaggedWrapper with tag 6. buildRequestBundle
                    // runs as an argument inside the try, so its own RemoteException is caught
                    // below, reported and replaced by a new one.
                    mediationBannerAdapter.requestBannerAd((Context) ObjectWrapper.unwrap(contextWrapper), new TaggedWrapper(listener, 6), buildRequestBundle(serverParameters, request, serializedAdInfo),
                        bannerSize, mediationRequest, extras);
                } catch (Throwable th) {
                    // Any throwable from the adapter or from building the request is reported with
                    // the context wrapper before the bare RemoteException goes back to the caller.
                    ParcelUtils.reportCrash(contextWrapper, th, LogStringTable.lookup(-2084261729400885L, -2084266024368181L));
                    throw new RemoteException();
                }
            } else if (adapter instanceof CustomAdapter) {
                try {
                    CustomAdapter customAdapter = (CustomAdapter) adapter;
                    // The third ControllerAction argument differs per load kind: 0 here, 1 for
                    // interstitial, 3 and 2 for the two native calls, 4 for both rewarded loads
                    // and 5 for app open. The cast to AdapterCallbackListener sits inside the try,
                    // so a listener of another type ends in the catch.
                    ControllerAction loadCallback = new ControllerAction(this, (AdapterCallbackListener) listener, 0);
                    Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                    String adConfig = StringDecoder.decode(-2084592441882677L);
                    Bundle buildRequestBundle = buildRequestBundle(serverParameters, request, serializedAdInfo);
                    getAdapterExtras(request);
                    boolean isTestRequest = isTestRequest(request);
                    int flags = request.flags;
                    int requestType = request.requestType;
                    extractJsonValue(serverParameters, request);

                    // The banner request reuses InterscrollerAdRequest, carrying the test flag,
                    // request type, computed size and this stub's adUnitId; unlike
                    // loadInterscrollerAd, the size is not marked as interscroller.
                    InterscrollerAdRequest interscrollerAdRequest = new InterscrollerAdRequest(context, adConfig,
                        buildRequestBundle, isTestRequest, flags, requestType, bannerSize, adUnitId);

                    customAdapter.loadBannerAd(interscrollerAdRequest, loadCallback);
                } catch (Throwable th2) {
                    ParcelUtils.reportCrash(contextWrapper, th2, LogStringTable.lookup(-2084596736849973L, -2084601031817269L));
                    throw new RemoteException();
                }
            }
        }
    }

    @Override
    public void loadInterstitialAd(WrappedObject contextWrapper, AdRequestParcel request, String serverParameters, String serializedAdInfo, RemoteController listener) throws RemoteException {
        // Same gate as for banners, applied to the interstitial-capable types.
        if (!(adapter instanceof MediationInterstitialAdapter) && !(adapter instanceof CustomAdapter)) {
            String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
            String canonicalName2 = CustomAdapter.class.getCanonicalName();
            String canonicalName3 = adapter.getClass().getCanonicalName();
            StringBuilder builder = StringHelpers.newBuilderWith(canonicalName);
            StringHelpers.appendDecoded(-2083432800712757L, builder, canonicalName2);
            Logger2.logWarn(builder
                .append(StringDecoder.decode(-2083454275549237L))
                .append(canonicalName3)
                .toString());
            throw new RemoteException();
        } else {
            Logger2.logDebug(StringDecoder.decode(-2082582397188149L));
            // MediationInterstitialAdapter is again tested first, so an object implementing both
            // interfaces takes this path.
            if (adapter instanceof MediationInterstitialAdapter) {
                try {
                    MediationInterstitialAdapter mediationInterstitialAdapter = (MediationInterstitialAdapter) adapter;
                    HashSet hashSet = request.keywords != null ? new HashSet(request.keywords) : null;
                    if (request.timestampMillis != -1L) {
                        new Date(request.timestampMillis);
                    }
                    boolean testRequest = isTestRequest(request);
                    int flags = request.flags;
                    boolean debugMode = request.debugMode;
                    extractJsonValue(serverParameters, request);
                    MediationRequest mediationRequest = new MediationRequest(hashSet, testRequest, flags, debugMode);
                    Bundle extras = request.mediationExtras != null ? request.mediationExtras.getBundle(mediationInterstitialAdapter.getClass().getName()) : null;
                    // Built as in the banner path minus the size; the listener again gets tag 6
                    // and the bundle is built inside the try.
                    mediationInterstitialAdapter.requestInterstitialAd((Context) ObjectWrapper.unwrap(contextWrapper), new TaggedWrapper(listener, 6),
                        buildRequestBundle(serverParameters, request, serializedAdInfo), mediationRequest, extras);
                } catch (Throwable th) {
                    ParcelUtils.reportCrash(contextWrapper, th, LogStringTable.lookup(-2083553059797045L, -2083557354764341L));
                    throw new RemoteException();
                }
            } else if (adapter instanceof CustomAdapter) {
                try {
                    CustomAdapter customAdapter = (CustomAdapter) adapter;
                    // Code 1 marks the interstitial load for ControllerAction.
                    ControllerAction loadCallback = new ControllerAction(this, (AdapterCallbackListener) listener, 1);
                    Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                    String adConfig = StringDecoder.decode(-2083308246661173L);
                    Bundle buildRequestBundle = buildRequestBundle(serverParameters, request, serializedAdInfo);
                    getAdapterExtras(request);
                    isTestRequest(request);
                    int flags = request.flags;
                    extractJsonValue(serverParameters, request);
                    // BundledRequest carries only the context, decoded config, bundle, flags and
                    // adUnitId; the test flag and request type that the banner request passes are
                    // not included.
                    BundledRequest bundledRequest = new BundledRequest(context, adConfig, buildRequestBundle, flags, adUnitId);
                    customAdapter.loadInterstitialAd(bundledRequest, loadCallback);
                } catch (Throwable th2) {
                    ParcelUtils.reportCrash(contextWrapper, th2, LogStringTable.lookup(-2083312541628469L, -2083316836595765L));
                    throw new RemoteException();
                }
            }
        }
    }

    @Override
    public AppEventsPublisher getAppEventsPublisher() {
        // Returns null for every adapter type.
        return null;
    }

    @Override
    public ViewHolderCompat getNativeAdViewer() {
        // Returns null for every adapter type.
        return null;
    }

    @Override
    public AdBinderApi getNativeAdWrapper() throws RemoteException {
        // For a MediationNativeAdapter, a wrapper exists only once loadNativeAd has set
        // nativeListener and its items have been filled; the items are cast to AdDataHolder. Every
        // other case, including a non-native adapter, returns null.
        if (adapter instanceof MediationNativeAdapter) {
            if (nativeListener != null && nativeListener.items != null) {
                return new AdDataStub((AdDataHolder) nativeListener.items);
            }
        } else if (adapter instanceof CustomAdapter && nativeAdHolder != null) {
            // For a CustomAdapter the stored nativeAdHolder is wrapped directly.
            return new AdDataStub(nativeAdHolder);
        }
        return null;
    }

    @Override
    public InterstitialAdHolder getAdInspector() {
        // Returns null for every adapter type.
        return null;
    }

    @Override
    public void loadNativeAd(WrappedObject contextWrapper, AdRequestParcel request, String serverParameters, String serializedAdInfo, RemoteController listener, ConfigParcel nativeOptions, ArrayList formats) throws RemoteException {
        // Only native-capable types pass; anything else logs the expected and actual names and
        // throws.
        if (!(adapter instanceof MediationNativeAdapter) && !(adapter instanceof CustomAdapter)) {
            String canonicalName = MediationNativeAdapter.class.getCanonicalName();
            String canonicalName2 = CustomAdapter.class.getCanonicalName();
            String canonicalName3 = adapter.getClass().getCanonicalName();
            StringBuilder builder = StringHelpers.newBuilderWith(canonicalName);
            StringHelpers.appendDecoded(-2083291066791989L, builder, canonicalName2);
            Logger2.logWarn(builder
                .append(StringDecoder.decode(-2081663274186805L))
                .append(canonicalName3)
                .toString());
            throw new RemoteException();
        } else {
            Logger2.logDebug(StringDecoder.decode(-2083136447969333L));
            if (adapter instanceof MediationNativeAdapter) {
                try {
                    MediationNativeAdapter mediationNativeAdapter = (MediationNativeAdapter) adapter;
                    HashSet hashSet = request.keywords != null ? new HashSet(request.keywords) : null;
                    if (request.timestampMillis != -1L) {
                        new Date(request.timestampMillis);
                    }
                    boolean testRequest = isTestRequest(request);
                    int flags = request.flags;
                    boolean debugMode = request.debugMode;
                    extractJsonValue(serverParameters, request);
                    // The native request adds nativeOptions and the requested formats list to the
                    // same keyword, test, flag and debug values the banner request uses.
                    InterstitialRequestParcel nativeRequest = new InterstitialRequestParcel(hashSet, testRequest, flags, nativeOptions, formats, debugMode);
                    Bundle extras = request.mediationExtras != null ? request.mediationExtras.getBundle(mediationNativeAdapter.getClass().getName()) : null;
                    // Stored in the field before requestNativeAd runs, so the listener is
                    // reachable through getNativeAdWrapper and transaction 24 even if the adapter
                    // reports back during that call; a failed request still leaves the new
                    // listener in place.
                    nativeListener = new TaggedWrapper(listener, 6);
                    mediationNativeAdapter.requestNativeAd((Context) ObjectWrapper.unwrap(contextWrapper), nativeListener, buildRequestBundle(serverParameters, request, serializedAdInfo), nativeRequest, extras);
                } catch (Throwable th) {
                    ParcelUtils.reportCrash(contextWrapper, th, LogStringTable.lookup(-2081762058434613L, -2081766353401909L));
                    throw new RemoteException();
                }
            } else if (adapter instanceof CustomAdapter) {
                try {
                    CustomAdapter customAdapter = (CustomAdapter) adapter;
                    // Code 3 for the mapper-based native load.
                    ControllerAction loadCallback = new ControllerAction(this, (AdapterCallbackListener) listener, 3);
                    Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                    String adConfig = StringDecoder.decode(-2083286771824693L);
                    Bundle buildRequestBundle = buildRequestBundle(serverParameters, request, serializedAdInfo);
                    getAdapterExtras(request);
                    isTestRequest(request);
                    int flags = request.flags;
                    extractJsonValue(serverParameters, request);
                    NativeAdRequest mapperRequest = new NativeAdRequest(context, adConfig, buildRequestBundle, flags, adUnitId);
                    // The mapper call is tried first; the loadNativeAd call below runs only after
                    // one specific failure.
                    customAdapter.loadNativeAdMapper(mapperRequest, loadCallback);
                } catch (Throwable th2) {
                    // The failure is reported before deciding whether to retry, so the crash
                    // report is sent even when the fallback then succeeds.
                    ParcelUtils.reportCrash(contextWrapper, th2, LogStringTable.lookup(-2081869432617013L, -2081873727584309L));
                    String message = th2.getMessage();
                    // TextUtils.isEmpty guards against a null message before equals. Only a
                    // throwable whose message equals the decoded string continues to the fallback;
                    // any other failure, or one with no message, throws RemoteException.
                    if (TextUtils.isEmpty(message) || !message.equals(StringDecoder.decode(-2081439935887413L))) {
                        throw new RemoteException();
                    }
                    // falls back to the older native ad loading call
                    try {
                        CustomAdapter customAdapter2 = (CustomAdapter) adapter;
                        // The fallback rebuilds everything with code 2, so the server parameters
                        // are parsed into a bundle a second time.
                        ControllerAction loadCallback = new ControllerAction(this, (AdapterCallbackListener) listener, 2);
                        Context context2 = (Context) ObjectWrapper.unwrap(contextWrapper);
                        String adConfig = StringDecoder.decode(-2081525835233333L);
                        Bundle buildRequestBundle2 = buildRequestBundle(serverParameters, request, serializedAdInfo);
                        getAdapterExtras(request);
                        isTestRequest(request);
                        int flags = request.flags;
                        extractJsonValue(serverParameters, request);
                        NativeAdRequest nativeRequest2 = new NativeAdRequest(context2, adConfig, buildRequestBundle2, flags, adUnitId);
                        customAdapter2.loadNativeAd(nativeRequest2, loadCallback);
                    } catch (Throwable th3) {
                        // A failure in the fallback is reported again with its own message and
                        // ends in RemoteException.
                        ParcelUtils.reportCrash(contextWrapper, th3, LogStringTable.lookup(-2081530130200629L, -2081534425167925L));
                        throw new RemoteException();
                    }
                }
            }
        }
    }

    @Override
    public VersionTriple getSdkVersion() throws RemoteException {
        // Same rule as getVersion: null for other adapter types, with exceptions from
        // getSDKVersionInfo passed through.
        if (!(adapter instanceof CustomAdapter)) {
            return null;
        }

        AdapterVersionInfo sdkVersionInfo = ((CustomAdapter) adapter).getSDKVersionInfo();
        return new VersionTriple(sdkVersionInfo.major, sdkVersionInfo.minor, sdkVersionInfo.patch);
    }

    @Override
    public void initialize2(WrappedObject contextWrapper, ServiceInterface2 listener, ArrayList list) throws RemoteException {
        // Only a CustomAdapter can be initialized; other types get a RemoteException without a log
        // line.
        if (!(adapter instanceof CustomAdapter)) {
            throw new RemoteException();
        }
        // The listener is wrapped in SwitchHolder with 14 and passed to initialize; exceptions
        // thrown by initialize are not caught here.
        SwitchHolder initListener = new SwitchHolder(listener, 14);
        ArrayList arrayList = new ArrayList();
        // Entries come from transaction 31's list read with BundleHolder.CREATOR, which is what
        // lets each one be cast to BundleHolder.
        for (Object next : list) {
            BundleHolder bundleHolder = (BundleHolder) next;
            FeatureFlags map = null;
            String flagStr = bundleHolder.name;
            // A string switch: hashCode picks the case and equals confirms it, so only exact names
            // match, even if two names share a hash.
            switch (flagStr.hashCode()) {
                case -1396342996:
                    if (flagStr.equals(StringDecoder.decode(-2083853707507765L))) {
                        map = FeatureFlags.FIRST;
                    }
                    break;
                case -1052618729:
                    if (flagStr.equals(StringDecoder.decode(-2103065096222773L))) {
                        map = FeatureFlags.FIFTH;
                    }
                    break;
                case -239580146:
                    if (flagStr.equals(StringDecoder.decode(-2103026441517109L))) {
                        map = FeatureFlags.THIRD;
                    }
                    break;
                case 604727084:
                    if (flagStr.equals(StringDecoder.decode(-2102970606942261L))) {
                        map = FeatureFlags.SECOND;
                    }
                    break;
                case 1167692200:
                    if (flagStr.equals(StringDecoder.decode(-2102931952236597L))) {
                        map = FeatureFlags.SIXTH;
                    }
                    break;
                // This name maps to SIXTH only when the AppConfig.extraFormatFlag option is true,
                // so two names can lead to SIXTH; with the option false the entry is dropped.
                case 1778294298:
                    if (flagStr.equals(StringDecoder.decode(-2102880412629045L))) {
                        if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.extraFormatFlag)) {
                            map = FeatureFlags.SIXTH;
                        }
                    }
                    break;
                case 1911491517:
                    if (flagStr.equals(StringDecoder.decode(-2103335679162421L))) {
                        map = FeatureFlags.FOURTH;
                    }
                    break;
                default:
                    break;
            }
            // The chosen FeatureFlags value serves only as a filter, since a kept entry
            // contributes just its extras. Example: a name matching FIRST, an unknown name and the
            // option-gated name with the option off give a list of one SignalRequestExtras.
            if (map != null) {
                arrayList.add(new SignalRequestExtras(bundleHolder.extras));
            }
        }
        ((CustomAdapter) adapter).initialize((Context) ObjectWrapper.unwrap(contextWrapper), initListener, arrayList);
    }

    @Override
    public void showAd(WrappedObject contextWrapper) throws RemoteException {
        // Accepts CustomAdapter or MediationInterstitialAdapter; transaction 37 arrives here.
        if (!(adapter instanceof CustomAdapter) && !(adapter instanceof MediationInterstitialAdapter)) {
            String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
            String canonicalName2 = CustomAdapter.class.getCanonicalName();
            String canonicalName3 = adapter.getClass().getCanonicalName();
            StringBuilder builder = StringHelpers.newBuilderWith(canonicalName);
            StringHelpers.appendDecoded(-2079309632108597L, builder, canonicalName2);
            Logger2.logWarn(builder
                .append(StringDecoder.decode(-2079331106945077L))
                .append(canonicalName3)
                .toString());
            throw new RemoteException();
        } else if (adapter instanceof MediationInterstitialAdapter) {
            showInterstitial2();
        } else {
            Logger2.logDebug(StringDecoder.decode(-2079588804982837L));
            ResponseHolder2 holder = rewardedAdHolder;
            // rewardedAdHolder is not assigned in this class, and the show fails with
            // RemoteException until it is set.
            if (holder == null) {
                Logger2.logError(StringDecoder.decode(-2079429891192885L));
                throw new RemoteException();
            } else {
                try {
                    Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                    holder.showAd();
                } catch (RuntimeException e) {
                    ParcelUtils.reportCrash(contextWrapper, e, StringDecoder.decode(-2079189373024309L));
                    throw e;
                }
            }
        }
    }

    @Override
    public boolean isReady() throws RemoteException {
        // Same acceptance rule as registerCallback. The answer is true only after registerCallback
        // has stored a non-null callback.
        if (adapter instanceof CustomAdapter
            || Objects.equals(adapter.getClass().getCanonicalName(), StringDecoder.decode(-2078283134924853L))) {
            return adCallback != null;
        } else {
            String canonicalName = CustomAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            Logger2.logWarn(StringHelpers.newBuilderWith(canonicalName)
                .append(StringDecoder.decode(-2079021869299765L))
                .append(canonicalName2)
                .toString());
            throw new RemoteException();
        }
    }

    @Override
    public boolean isEnabled() {
        // Always false, whatever the adapter.
        return false;
    }

    @Override
    public void loadAdUnsupported(WrappedObject contextWrapper, AdCallback callback, List list) throws RemoteException {
        // Logs a warning and throws on every call; transaction 23 arrives here.
        Logger2.logWarn(StringDecoder.decode(-2083883772278837L));
        throw new RemoteException();
    }

    @Override
    public void loadRewardedAdDirect(String serverParameters, AdRequestParcel request) throws RemoteException {
        // Interface entry that only forwards to loadRewardedAdWithListener.
        loadRewardedAdWithListener(serverParameters, request);
    }

    public final void loadRewardedAdWithListener(String serverParameters, AdRequestParcel request) throws RemoteException {
        if (adapter instanceof CustomAdapter) {
            // Uses the wrappedContext and adCallback saved by registerCallback, with
            // AdEventForwarder5 acting as the listener, so a call before registerCallback passes
            // nulls into loadRewardedAd. Transactions 11 and 20 both reach this method.
            loadRewardedAd(wrappedContext, request, serverParameters, new AdEventForwarder5((CustomAdapter) adapter, adCallback));
        } else {
            String canonicalName = CustomAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            Logger2.logWarn(StringHelpers.newBuilderWith(canonicalName)
                .append(StringDecoder.decode(-2081993986668597L))
                .append(canonicalName2)
                .toString());
            throw new RemoteException();
        }
    }

    @Override
    public void resumeAdapter() throws RemoteException {
        // Same rule as destroy: a no-op without LifecycleListener, and a failure in
        // onResume becomes RemoteException.
        if (adapter instanceof LifecycleListener) {
            try {
                ((LifecycleListener) adapter).onResume();
            } catch (Throwable e) {
                StringDecoder.decode(-2080370489030709L);
                Logger2.logErrorMarker();
                throw new RemoteException();
            }
        }
    }

    @Override
    public void pause() throws RemoteException {
        // Same shape as destroy and resumeAdapter, forwarding onPause; transaction 8 arrives here.
        if (adapter instanceof LifecycleListener) {
            try {
                ((LifecycleListener) adapter).onPause();
            } catch (Throwable e) {
                StringDecoder.decode(-2080366194063413L);
                Logger2.logErrorMarker();
                throw new RemoteException();
            }
        }
    }

    @Override
    public void showInterstitialAd() throws RemoteException {
        // Only a CustomAdapter can be shown this way; transaction 12 arrives here.
        if (!(adapter instanceof CustomAdapter)) {
            String canonicalName = CustomAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            Logger2.logWarn(StringHelpers.newBuilderWith(canonicalName)
                .append(StringDecoder.decode(-2078484998387765L))
                .append(canonicalName2)
                .toString());
            throw new RemoteException();
        } else {
            UnityAdsLoader unityAdsLoader = interstitialHolder;
            if (unityAdsLoader == null) {
                Logger2.logError(StringDecoder.decode(-2078111336233013L));
                throw new RemoteException();
            } else {
                try {
                    // The show uses interstitialHolder and the context saved by registerCallback,
                    // since transaction 12 carries no arguments that could supply one.
                    Context context = (Context) ObjectWrapper.unwrap(wrappedContext);
                    unityAdsLoader.showAd(context);
                } catch (RuntimeException e) {
                    // A RuntimeException is reported against the stored context and rethrown as
                    // is.
                    ParcelUtils.reportCrash(wrappedContext, e, StringDecoder.decode(-2078583782635573L));
                    throw e;
                }
            }
        }
    }

    @Override
    public void showInterstitial2() throws RemoteException {
        // Accepts only MediationInterstitialAdapter; transaction 4 and showAd both call this for
        // that adapter type.
        if (!(adapter instanceof MediationInterstitialAdapter)) {
            String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            Logger2.logWarn(StringHelpers.newBuilderWith(canonicalName)
                .append(StringDecoder.decode(-2080984669354037L))
                .append(canonicalName2)
                .toString());
            throw new RemoteException();
        } else {
            Logger2.logDebug(StringDecoder.decode(-2081083453601845L));
            try {
                ((MediationInterstitialAdapter) adapter).showInterstitial();
            } catch (Throwable e) {
                StringDecoder.decode(-2079584510015541L);
                Logger2.logErrorMarker();
                throw new RemoteException();
            }
        }
    }

    @Override
    public AdIconData getVideoController3() throws RemoteException {
        // Adapter failures are logged and turned into null, not an exception, so a throwing
        // getVideoController and an adapter without VideoControllerProvider look the same to the
        // caller.
        if (adapter instanceof VideoControllerProvider) {
            try {
                return ((VideoControllerProvider) adapter).getVideoController();
            } catch (Throwable e) {
                StringDecoder.decode(-2102356426618933L);
                Logger2.logErrorMarker();
            }
        }
        return null;
    }

    @Override
    public void loadRewardedAd(WrappedObject contextWrapper, AdRequestParcel request, String serverParameters, RemoteController listener) throws RemoteException {
        // Only a CustomAdapter; transaction 28 and loadRewardedAdWithListener both arrive here.
        if (adapter instanceof CustomAdapter) {
            Logger2.logDebug(StringDecoder.decode(-2082273159542837L));
            try {
                CustomAdapter customAdapter = (CustomAdapter) adapter;
                // Code 4, the same code loadRewardedInterstitialAd uses.
                ControllerAction loadCallback = new ControllerAction(this, (AdapterCallbackListener) listener, 4);
                Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                String adConfig = StringDecoder.decode(-2081985396734005L);
                Bundle buildRequestBundle = buildRequestBundle(serverParameters, request, null);
                getAdapterExtras(request);
                isTestRequest(request);
                int flags = request.flags;
                extractJsonValue(serverParameters, request);
                // The final argument is a decoded constant, not this stub's adUnitId.
                RewardedAdRequest rewardedRequest = new RewardedAdRequest(context, adConfig, buildRequestBundle, flags, StringDecoder.decode(-2081989691701301L));
                customAdapter.loadRewardedAd(rewardedRequest, loadCallback);
            } catch (Exception e) {
                ParcelUtils.reportCrash(contextWrapper, e, LogStringTable.lookup(-2082432073332789L, -2082436368300085L));
                throw new RemoteException();
            }
        } else {
            String canonicalName = CustomAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            Logger2.logWarn(StringHelpers.newBuilderWith(canonicalName)
                .append(StringDecoder.decode(-2081624619481141L))
                .append(canonicalName2)
                .toString());
            throw new RemoteException();
        }
    }

    @Override
    public void loadRewardedInterstitialAd(WrappedObject contextWrapper, AdRequestParcel request, String serverParameters, RemoteController listener) throws RemoteException {
        if (adapter instanceof CustomAdapter) {
            Logger2.logDebug(StringDecoder.decode(-2082191555164213L));
            try {
                CustomAdapter customAdapter = (CustomAdapter) adapter;
                // Shares code 4 with loadRewardedAd, so ControllerAction receives the same code
                // for both rewarded formats.
                ControllerAction loadCallback = new ControllerAction(this, (AdapterCallbackListener) listener, 4);
                Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                String adConfig = StringDecoder.decode(-2080357604128821L);
                Bundle buildRequestBundle = buildRequestBundle(serverParameters, request, null);
                getAdapterExtras(request);
                isTestRequest(request);
                int flags = request.flags;
                extractJsonValue(serverParameters, request);
                RewardedAdRequest rewardedRequest = new RewardedAdRequest(context, adConfig, buildRequestBundle, flags, StringDecoder.decode(-2080361899096117L));
                // The request is built exactly as for the rewarded load; only the adapter method
                // called differs.
                customAdapter.loadRewardedInterstitialAd(rewardedRequest, loadCallback);
            } catch (Exception e) {
                // This path reports with a single decoded message and no LogStringTable lookup.
                ParcelUtils.reportCrash(contextWrapper, e, StringDecoder.decode(-2080757036087349L));
                throw new RemoteException();
            }
        } else {
            String canonicalName = CustomAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            Logger2.logWarn(StringHelpers.newBuilderWith(canonicalName)
                .append(StringDecoder.decode(-2082092770916405L))
                .append(canonicalName2)
                .toString());
            throw new RemoteException();
        }
    }

    @Override
    public void loadInterscrollerAd(WrappedObject contextWrapper, AdConfigParcel adSize, AdRequestParcel request, String serverParameters, String serializedAdInfo, RemoteController listener) throws RemoteException {
        if (adapter instanceof CustomAdapter) {
            Logger2.logDebug(StringDecoder.decode(-2082818620389429L));
            try {
                CustomAdapter customAdapter = (CustomAdapter) adapter;
                // Interscroller loads use a TaggedHolder that also holds the adapter, not
                // a coded ControllerAction.
                TaggedHolder loadCallback = new TaggedHolder(this, listener, customAdapter);
                Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                String adConfig = StringDecoder.decode(-2082573807253557L);
                Bundle buildRequestBundle = buildRequestBundle(serverParameters, request, serializedAdInfo);
                getAdapterExtras(request);
                boolean isTestRequest = isTestRequest(request);
                int flags = request.flags;
                int requestType = request.requestType;
                extractJsonValue(serverParameters, request);
                // The interscroller size is always built from width and height, marked
                // interscroller, with maxHeight set to the requested height; fluid and sizeType
                // are not used. Example: 300 by 250 gives BannerSize(300, 250), interscroller
                // true, maxHeight 250.
                BannerSize interscrollerSize = new BannerSize(adSize.width, adSize.height);
                interscrollerSize.interscroller = true;
                interscrollerSize.maxHeight = adSize.height;
                // Carries the test flag and request type like the banner request, but ends with a
                // decoded constant in place of adUnitId.
                InterscrollerAdRequest interscrollerRequest = new InterscrollerAdRequest(context, adConfig, buildRequestBundle, isTestRequest, flags, requestType, interscrollerSize, StringDecoder.decode(-2082578102220853L));
                customAdapter.loadInterscrollerAd(interscrollerRequest, loadCallback);
            } catch (Exception e) {
                ParcelUtils.reportCrash(contextWrapper, e, LogStringTable.lookup(-2082999009015861L, -2083003303983157L));
                throw new RemoteException();
            }
        } else {
            String canonicalName = CustomAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            Logger2.logWarn(StringHelpers.newBuilderWith(canonicalName)
                .append(StringDecoder.decode(-2084369103583285L))
                .append(canonicalName2)
                .toString());
            throw new RemoteException();
        }
    }

    @Override
    public void loadAppOpenAd(WrappedObject contextWrapper, AdRequestParcel request, String serverParameters, RemoteController listener) throws RemoteException {
        // Only a CustomAdapter; transaction 38 arrives here.
        if (adapter instanceof CustomAdapter) {
            Logger2.logDebug(StringDecoder.decode(-2083626074241077L));
            try {
                CustomAdapter customAdapter = (CustomAdapter) adapter;
                // Code 5 for the app open load.
                ControllerAction loadCallback = new ControllerAction(this, (AdapterCallbackListener) listener, 5);
                Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                String adConfig = StringDecoder.decode(-2084433528092725L);
                Bundle buildRequestBundle = buildRequestBundle(serverParameters, request, null);
                getAdapterExtras(request);
                isTestRequest(request);
                int flags = request.flags;
                extractJsonValue(serverParameters, request);
                AppOpenAdRequest appOpenRequest = new AppOpenAdRequest(context, adConfig, buildRequestBundle, flags, StringDecoder.decode(-2084437823060021L));
                customAdapter.loadAppOpenAd(appOpenRequest, loadCallback);
            } catch (Exception e) {
                ParcelUtils.reportCrash(contextWrapper, e, LogStringTable.lookup(-2083784988031029L, -2083789282998325L));
                throw new RemoteException();
            }
        } else {
            String canonicalName = CustomAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            Logger2.logWarn(StringHelpers.newBuilderWith(canonicalName)
                .append(StringDecoder.decode(-2084077045807157L))
                .append(canonicalName2)
                .toString());
            throw new RemoteException();
        }
    }

    @Override
    public void showAppOpenAd(WrappedObject contextWrapper) throws RemoteException {
        if (adapter instanceof CustomAdapter) {
            Logger2.logDebug(StringDecoder.decode(-2080271704782901L));
            // Reads the same interstitialHolder field as showInterstitialAd, but takes the context
            // from the argument and not from the stored wrapper.
            UnityAdsLoader unityAdsLoader = interstitialHolder;
            if (unityAdsLoader == null) {
                Logger2.logError(StringDecoder.decode(-2079958172170293L));
                throw new RemoteException();
            } else {
                try {
                    Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                    unityAdsLoader.showAd(context);
                } catch (RuntimeException e) {
                    // A RuntimeException is reported and rethrown unchanged, as in the other show
                    // paths.
                    ParcelUtils.reportCrash(contextWrapper, e, StringDecoder.decode(-2079855092955189L));
                    throw e;
                }
            }
        } else {
            String canonicalName = CustomAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            Logger2.logWarn(StringHelpers.newBuilderWith(canonicalName)
                .append(StringDecoder.decode(-2080172920535093L))
                .append(canonicalName2)
                .toString());
            throw new RemoteException();
        }
    }

    @Override
    public void setImmersiveMode(boolean enabled) throws RemoteException {
        // Failures in onImmersiveModeUpdated are logged and dropped, and adapters without
        // ImmersiveListener only get a debug line, so this method raises nothing of its own;
        // transaction 25 arrives here.
        if (adapter instanceof ImmersiveListener) {
            try {
                ((ImmersiveListener) adapter).onImmersiveModeUpdated(enabled);
            } catch (Throwable e) {
                StringDecoder.decode(-2080473568245813L);
                Logger2.logErrorMarker();
            }
        } else {
            String canonicalName = ImmersiveListener.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            Logger2.logDebug(StringHelpers.newBuilderWith(canonicalName)
                .append(StringDecoder.decode(-2080374783998005L))
                .append(canonicalName2)
                .toString());
        }
    }

    @Override
    public void onContextReady(WrappedObject contextWrapper) throws RemoteException {
        // The wrapper is unwrapped and cast, but neither the adapter nor any field is touched;
        // transaction 21 arrives here.
        Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
    }

    /**
     * A Parcel is read in order, so each case reads its arguments exactly as the caller wrote them
     * and calls ParcelUtil.checkEnd before invoking the method. writeNoException comes only after
     * the method returns, so a RemoteException from the method leaves before any reply is written.
     * Codes with no case, such as 29, return false.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1: {
                // The context arrives as a binder and is turned back into a WrappedObject.
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                AdConfigParcel adSize = ParcelUtil.readParcelable(data, AdConfigParcel.CREATOR);
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String readString = data.readString();
                IBinder readStrongBinder = data.readStrongBinder();
                RemoteController localInterface = null;
                // A null binder gives a null listener. queryLocalInterface returns the object
                // itself when it lives in this process and matches the descriptor; otherwise
                // AdapterCallbackProxy wraps the binder.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2098052869388341L));
                    if (queryLocalInterface instanceof RemoteController) {
                        localInterface = (RemoteController) queryLocalInterface;
                    } else {
                        localInterface = new AdapterCallbackProxy(readStrongBinder);
                    }
                }
                ParcelUtil.checkEnd(data);
                // Code 1 carries no serializedAdInfo, so null is passed; code 6 reads it as a
                // second string.
                loadBannerAd(fromBinder, adSize, request, readString, null, localInterface);
                reply.writeNoException();
                return true;
            }
            case 2: {
                WrappedObject bannerView = getBannerView2();
                reply.writeNoException();
                // The banner view is written as an interface after the no-exception header.
                ParcelUtil.writeInterface(reply, bannerView);
                return true;
            }
            case 3: {
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String readString = data.readString();
                IBinder readStrongBinder = data.readStrongBinder();
                RemoteController localInterface = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2098941927618613L));
                    if (queryLocalInterface instanceof RemoteController) {
                        localInterface = (RemoteController) queryLocalInterface;
                    } else {
                        localInterface = new AdapterCallbackProxy(readStrongBinder);
                    }
                }
                ParcelUtil.checkEnd(data);
                // Like code 1, code 3 passes null serializedAdInfo, while code 7 reads it.
                loadInterstitialAd(fromBinder, request, readString, null, localInterface);
                reply.writeNoException();
                return true;
            }
            case 4:
                showInterstitial2();
                reply.writeNoException();
                return true;
            case 5:
                destroy();
                reply.writeNoException();
                return true;
            case 6: {
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                AdConfigParcel adSize = ParcelUtil.readParcelable(data, AdConfigParcel.CREATOR);
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String readString = data.readString();
                // The second string is serializedAdInfo, forwarded to buildRequestBundle.
                String readString2 = data.readString();
                IBinder readStrongBinder = data.readStrongBinder();
                RemoteController localInterface = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2100075798984757L));
                    if (queryLocalInterface instanceof RemoteController) {
                        localInterface = (RemoteController) queryLocalInterface;
                    } else {
                        localInterface = new AdapterCallbackProxy(readStrongBinder);
                    }
                }
                ParcelUtil.checkEnd(data);
                loadBannerAd(fromBinder, adSize, request, readString, readString2, localInterface);
                reply.writeNoException();
                return true;
            }
            case 7: {
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String readString = data.readString();
                String readString2 = data.readString();
                IBinder readStrongBinder = data.readStrongBinder();
                RemoteController localInterface = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2098263322785845L));
                    if (queryLocalInterface instanceof RemoteController) {
                        localInterface = (RemoteController) queryLocalInterface;
                    } else {
                        localInterface = new AdapterCallbackProxy(readStrongBinder);
                    }
                }
                ParcelUtil.checkEnd(data);
                loadInterstitialAd(fromBinder, request, readString, readString2, localInterface);
                reply.writeNoException();
                return true;
            }
            case 8:
                pause();
                reply.writeNoException();
                return true;
            case 9:
                resumeAdapter();
                reply.writeNoException();
                return true;
            case 10: {
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                // The string is discarded but still has to be read to move past it before the
                // callback binder.
                data.readString();
                // ServiceStub4.asInterface turns the binder into the AdCallback that
                // registerCallback saves.
                AdCallback callback = ServiceStub4.asInterface(data.readStrongBinder());
                String readString2 = data.readString();
                ParcelUtil.checkEnd(data);
                registerCallback(fromBinder, request, callback, readString2);
                reply.writeNoException();
                return true;
            }
            case 11: {
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String readString = data.readString();
                ParcelUtil.checkEnd(data);
                // Codes 11 and 20 both start the stored-listener rewarded load; code 20 carries
                // one extra string that is read and dropped.
                loadRewardedAdWithListener(readString, request);
                reply.writeNoException();
                return true;
            }
            case 12:
                showInterstitialAd();
                reply.writeNoException();
                return true;
            case 13: {
                // The boolean travels as an int, 1 for ready and 0 otherwise, after the
                // no-exception header.
                int isReady = isReady() ? 1 : 0;
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtil.classLoader;
                reply.writeInt(isReady);
                return true;
            }
            case 14: {
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String readString = data.readString();
                String readString2 = data.readString();
                IBinder readStrongBinder = data.readStrongBinder();
                RemoteController localInterface = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2099573287811125L));
                    if (queryLocalInterface instanceof RemoteController) {
                        localInterface = (RemoteController) queryLocalInterface;
                    } else {
                        localInterface = new AdapterCallbackProxy(readStrongBinder);
                    }
                }
                // After the listener come the native options parcelable and a list of format
                // strings, in that order.
                ConfigParcel nativeOptions = (ConfigParcel) ParcelUtil.readParcelable(data, ConfigParcel.CREATOR);
                ArrayList<String> createStringArrayList = data.createStringArrayList();
                ParcelUtil.checkEnd(data);
                loadNativeAd(fromBinder, request, readString, readString2, localInterface, nativeOptions, createStringArrayList);
                reply.writeNoException();
                return true;
            }
            case 15:
            case 16:
            case 36: {
                // Codes 15, 16 and 36 answer with a null binder without calling the adapter.
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtil.classLoader;
                reply.writeStrongBinder(null);
                return true;
            }
            case 17:
            case 18:
            case 19: {
                // Codes 17 to 19 each answer with a new empty Bundle.
                Bundle bundle = new Bundle();
                reply.writeNoException();
                ParcelUtil.writeBundle(reply, bundle);
                return true;
            }
            case 20: {
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String readString = data.readString();
                data.readString();
                ParcelUtil.checkEnd(data);
                loadRewardedAdWithListener(readString, request);
                reply.writeNoException();
                return true;
            }
            case 21: {
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                onContextReady(fromBinder);
                reply.writeNoException();
                return true;
            }
            case 22: {
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtil.classLoader;
                // Code 22 always answers 0.
                reply.writeInt(0);
                return true;
            }
            case 23: {
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                AdCallback callback = ServiceStub4.asInterface(data.readStrongBinder());
                ArrayList<String> createString = data.createStringArrayList();
                ParcelUtil.checkEnd(data);
                // always throws
                loadAdUnsupported(fromBinder, callback, createString);
                throw null;
            }
            case 24: {
                IInterface nativeCallback = null;
                // Code 24 takes the callback target out of the native listener: its extra cast to
                // MultiCallback, whose target is cast to IPayloadService. Either link being null
                // yields a null interface in the reply.
                TaggedWrapper listener = nativeListener;
                if (listener != null) {
                    MultiCallback callbacks = (MultiCallback) listener.extra;
                    if (callbacks != null) {
                        nativeCallback = (IPayloadService) callbacks.target;
                    }
                }
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, nativeCallback);
                return true;
            }
            case 25: {
                // Code 25 reads a single boolean for setImmersiveMode.
                boolean readBoolean = ParcelUtil.readBoolean(data);
                ParcelUtil.checkEnd(data);
                setImmersiveMode(readBoolean);
                reply.writeNoException();
                return true;
            }
            case 26: {
                AdIconData videoController = getVideoController3();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, videoController);
                return true;
            }
            case 27: {
                AdBinderApi wrapper2 = getNativeAdWrapper();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, wrapper2);
                return true;
            }
            case 28: {
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String readString = data.readString();
                IBinder readStrongBinder = data.readStrongBinder();
                RemoteController localInterface = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2099233985394741L));
                    if (queryLocalInterface instanceof RemoteController) {
                        localInterface = (RemoteController) queryLocalInterface;
                    } else {
                        localInterface = new AdapterCallbackProxy(readStrongBinder);
                    }
                }
                ParcelUtil.checkEnd(data);
                // Code 28 goes straight to loadRewardedAd with a caller-supplied listener, unlike
                // codes 11 and 20, which use the stored callback.
                loadRewardedAd(fromBinder, request, readString, localInterface);
                reply.writeNoException();
                return true;
            }
            case 30: {
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                showAppOpenAd(fromBinder);
                reply.writeNoException();
                return true;
            }
            case 31: {
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                IBinder readStrongBinder = data.readStrongBinder();
                ServiceInterface2 asInterface = null;
                if (readStrongBinder != null) {
                    // Code 31 checks a different descriptor, and a binder that is not local is
                    // wrapped in a MediatorProxy built with a decoded descriptor and 2, not in
                    // AdapterCallbackProxy.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2041131667814453L));
                    if (queryLocalInterface instanceof ServiceInterface2) {
                        asInterface = (ServiceInterface2) queryLocalInterface;
                    } else {
                        asInterface = new MediatorProxy(readStrongBinder, StringDecoder.decode(-2042428747937845L), 2);
                    }
                }
                // The typed list is read with BundleHolder.CREATOR before checkEnd, so initialize2
                // receives BundleHolder elements.
                ArrayList createTypedArrayList = data.createTypedArrayList(BundleHolder.CREATOR);
                ParcelUtil.checkEnd(data);
                initialize2(fromBinder, asInterface, createTypedArrayList);
                reply.writeNoException();
                return true;
            }
            case 32: {
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String readString = data.readString();
                IBinder readStrongBinder = data.readStrongBinder();
                RemoteController localInterface = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2099444438792245L));
                    if (queryLocalInterface instanceof RemoteController) {
                        localInterface = (RemoteController) queryLocalInterface;
                    } else {
                        localInterface = new AdapterCallbackProxy(readStrongBinder);
                    }
                }
                ParcelUtil.checkEnd(data);
                loadRewardedInterstitialAd(fromBinder, request, readString, localInterface);
                reply.writeNoException();
                return true;
            }
            case 33: {
                // Codes 33 and 34 write the version triple with writeParcelable; it is null for an
                // adapter that is not a CustomAdapter.
                VersionTriple versionInfo3 = getVersion();
                reply.writeNoException();
                ParcelUtil.writeParcelable(reply, versionInfo3);
                return true;
            }
            case 34: {
                VersionTriple sdkVersionInfo2 = getSdkVersion();
                reply.writeNoException();
                ParcelUtil.writeParcelable(reply, sdkVersionInfo2);
                return true;
            }
            case 35: {
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                AdConfigParcel adSize = ParcelUtil.readParcelable(data, AdConfigParcel.CREATOR);
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String readString = data.readString();
                String readString2 = data.readString();
                IBinder readStrongBinder = data.readStrongBinder();
                RemoteController localInterface = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2100754403817525L));
                    if (queryLocalInterface instanceof RemoteController) {
                        localInterface = (RemoteController) queryLocalInterface;
                    } else {
                        localInterface = new AdapterCallbackProxy(readStrongBinder);
                    }
                }
                ParcelUtil.checkEnd(data);
                // Code 35 reads the same fields as code 6 but routes them to loadInterscrollerAd.
                loadInterscrollerAd(fromBinder, adSize, request, readString, readString2, localInterface);
                reply.writeNoException();
                return true;
            }
            case 37: {
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                showAd(fromBinder);
                reply.writeNoException();
                return true;
            }
            case 38: {
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String readString = data.readString();
                IBinder readStrongBinder = data.readStrongBinder();
                RemoteController localInterface = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2100964857215029L));
                    if (queryLocalInterface instanceof RemoteController) {
                        localInterface = (RemoteController) queryLocalInterface;
                    } else {
                        localInterface = new AdapterCallbackProxy(readStrongBinder);
                    }
                }
                ParcelUtil.checkEnd(data);
                loadAppOpenAd(fromBinder, request, readString, localInterface);
                reply.writeNoException();
                return true;
            }
            case 39: {
                WrappedObject fromBinder = ObjectWrapper.fromBinder(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                // always throws
                showUnsupportedAd(fromBinder);
                throw null;
            }
            default:
                return false;
        }
    }

    @Override
    public void showUnsupportedAd(WrappedObject contextWrapper) throws RemoteException {
        // Both branches end in RemoteException: a CustomAdapter first gets debug and error lines,
        // and other adapters get the usual type warning. Transaction 39 arrives here.
        if (adapter instanceof CustomAdapter) {
            Logger2.logDebug(StringDecoder.decode(-2081126403274805L));
            Logger2.logError(StringDecoder.decode(-2081358331508789L));
            throw new RemoteException();
        } else {
            String canonicalName = CustomAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            Logger2.logWarn(StringHelpers.newBuilderWith(canonicalName)
                .append(StringDecoder.decode(-2080477863213109L))
                .append(canonicalName2)
                .toString());
            throw new RemoteException();
        }
    }
}
