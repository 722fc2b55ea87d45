/*
 * Static helpers gate tracking work on the bridgeEnabled option and on activated. activated starts
 * false and is set only by isEnabled, so isEnabled must run before createSession, runSessionTask
 * or postTask do anything. callSafely and runSafely turn a RuntimeException into a report, giving
 * a null result or no effect. The instance methods serve the implemented interfaces: toJson builds
 * signal request JSON, createKey builds ciphers and key holders from key requests, select picks a
 * module version, and the adapter-status methods describe one ready adapter. Small parsers map
 * decoded constants to enum values.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves many interfaces; get, createKey and dispatch pick their behaviour from the
 * type fixed at construction.
 */
public final class MediationAdapterBridge implements JsonConverter2, JsonMapper, ResponseProvider, SignalAdapter, InitializationStatus, AdapterStatus, ModuleLookup, CodecInfoSource, SampleSink, DiskTask, SplitterStrategy, KeyFactory2, SignalReceiver {
    public final int type;
    /** Whether the measurement check last passed; sessions are made only while it holds. */
    public static volatile boolean activated;

    public MediationAdapterBridge(int i) {
        this.type = 15;
    }

    @Override
    public final AdIconData fetchResult() {
        return null;
    }

    @Override
    public final JSONObject toJson(Object request) throws JSONException {
        JSONObject requestFields;
        SignalRequest signalRequest = (SignalRequest) request;
        JSONObject output = new JSONObject();
        requestFields = new JSONObject();
        JSONObject tokenFields = new JSONObject();
        // appId and slotId are written only while includeConfigFlag is set. formatName, the signal
        // and all four token fields are written on every call.
        if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.includeConfigFlag))) {
            String appId = signalRequest.config.appId;
            requestFields.put(StringDecoder.decode(-610731464587317L), appId);
            String adUnitId = signalRequest.config.slotId;
            requestFields.put(StringDecoder.decode(-610246133282869L), adUnitId);
        }
        String admType = signalRequest.config.formatName;
        requestFields.put(StringDecoder.decode(-610336327596085L), admType);
        requestFields.put(StringDecoder.decode(-610374982301749L), signalRequest.signal);
        TokenStore store = signalRequest.store;
        String token = store.token;
        tokenFields.put(StringDecoder.decode(-610409342040117L), token);
        // The store's values pass through the shared converter and are nested under the token
        // fields as a JSON object.
        JSONObject adMetadata = AdsGlobals.settings.converter.toJsonObject(store.values);
        tokenFields.put(StringDecoder.decode(-610430816876597L), adMetadata);
        int tokenVersion = store.version;
        tokenFields.put(StringDecoder.decode(-610465176614965L), tokenVersion);
        long tokenExpiryTimestamp = store.expiresAt;
        tokenFields.put(StringDecoder.decode(-611075061970997L), tokenExpiryTimestamp);
        // The output has three sections: the request fields and the token fields as two nested
        // objects, plus the config's extras.
        output.put(StringDecoder.decode(-611109421709365L), requestFields);
        output.put(StringDecoder.decode(-611143781447733L), tokenFields);
        JSONObject extras = signalRequest.config.extras;
        output.put(StringDecoder.decode(-611182436153397L), extras);
        return output;
    }

    /**
     * Stores i as the type. The byte argument only tells this constructor apart from the
     * one-argument form.
     */
    public MediationAdapterBridge(int i, byte b) {
        this.type = i;
    }

    /**
     * Only types 17 and 18 return a value, -1 boxed as an Integer. Every other type, 15 included,
     * throws IllegalStateException.
     */
    @Override
    public final Object get() {
        switch (this.type) {
            case 17:
                return -1;
            case 18:
                return -1;
            default:
                throw new IllegalStateException();
        }
    }

    /** The success of a future this bridge listens to; handled as onVoidResult. */
    @Override
    public final void onSuccess(Object result) {
        onVoidResult(result);
    }

    /**
     * Only logs a fixed message. The argument is cast to Void, so a non-null argument of any other
     * type throws ClassCastException.
     */
    @Override // unnamed.ResponseProvider
    public final void onVoidResult(Object obj) {
        Void result = (Void) obj;
        Logger2.logVerbose(StringDecoder.decode(-1014484160215093L));
    }

    /**
     * Returns null unless bridgeEnabled is on and isEnabled has set activated. Otherwise the
     * builder runs through callSafely, so a RuntimeException is reported and also gives null.
     */
    public static ClientPair createSession(String version, WebView webView, String sessionLabel, CreativeKind creativeKind, SessionOwner sessionOwner, String cookieDomain) {
        ClientPair clientPair = null;
        if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.bridgeEnabled)) && activated) {
            StringDecoder.decode(-637763988748341L);
            StringDecoder.decode(-637768283715637L);
            StringDecoder.decode(-637815528355893L);
            AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder();
            StringDecoder.decode(-639636594489397L);
            // Builder fields keep their own names: version goes to context, sessionOwner to adUnitId,
            // webView to destroy, cookieDomain to pending.
            adLoaderBuilder.context = version;
            StringDecoder.decode(-638017391818805L);
            adLoaderBuilder.adUnitId = sessionOwner;
            adLoaderBuilder.requestInfo = sessionLabel;
            adLoaderBuilder.destroy = webView;
            adLoaderBuilder.pending = cookieDomain;
            StringDecoder.decode(-638064636459061L);
            adLoaderBuilder.attach = creativeKind;
            clientPair = (ClientPair) callSafely(adLoaderBuilder);
        }
        return clientPair;
    }

    /**
     * Builds a key-value action from a decoded name and the string host, decoded constant, path,
     * then pairs it with webView. A RuntimeException is reported and gives null.
     */
    public static EventHandler createWebViewBridge(AdRequest2 adRequest, WebView webView) {
        EventHandler eventHandler = null;
        try {
            eventHandler = new EventHandler(KeyValueAction.create(StringDecoder.decode(-637733923977269L), adRequest.host + StringDecoder.decode(-637725334042677L) + adRequest.path), webView);
        } catch (RuntimeException e) {
            AppGlobals.state.reporter.report(StringDecoder.decode(-636368124377141L), e);
        }
        return eventHandler;
    }

    /**
     * Returns null when bridgeEnabled is off. Otherwise it returns a decoded constant, or null if
     * decoding throws a RuntimeException, which is reported.
     */
    public static String readSignalString() {
        String signal = null;
        if (!((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.bridgeEnabled))) {
            return null;
        }
        try {
            signal = StringDecoder.decode(-638167715674165L);
        } catch (RuntimeException e) {
            AppGlobals.state.reporter.report(StringDecoder.decode(-636368124377141L), e);
        }
        return signal;
    }

    /**
     * Unlike runSessionTask, this runs without checking the flag or activated. Failures are
     * reported rather than thrown.
     */
    public static void runViewTask(TrackingSession session, View view) {
        runSafely(new TrackingViewTask(session, view, 1));
    }

    /**
     * Skipped whenever bridgeEnabled is off, and until isEnabled has set activated.
     */
    public static void runSessionTask(TrackingSession session) {
        if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.bridgeEnabled)) && activated) {
            runSafely(new TrackingSessionTask(session, 0));
        }
    }

    /** Sets view as the session's ad view; ViewRunnable checks the tracking flags itself. */
    public static void postViewTask(WebAdSession session, View view) {
        runSafely(new ViewRunnable(session, view, 1));
    }

    /** Starts the session when the bridge flag and the pool switch are on. */
    public static void postTask(WebAdSession session) {
        if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.bridgeEnabled)) && activated) {
            runSafely(session::start);
        }
    }

    /** Runs the task on the main thread. */
    public static void post(Runnable runnable) {
        AppGlobals.instance.mainThread.post(runnable);
    }

    /**
     * With bridgeEnabled off, this warns and returns false but leaves activated as it was.
     * Otherwise it recomputes activated on each call: a null or false from the ContextCheck,
     * including one that threw and was reported, clears it, and later session calls become no-ops.
     * Sb.h.activate runs only when the check passes.
     */
    public static final boolean isEnabled(Context context) {
        if (!((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.bridgeEnabled))) {
            Logger2.logWarn(StringDecoder.decode(-635723879282741L));
            return false;
        }
        ContextCheck contextCheck = new ContextCheck();
        contextCheck.context = context;
        Boolean bool = (Boolean) callSafely(contextCheck);
        activated = bool != null && bool;
        if (activated) {
            Sb.h.activate(context);
        }
        return activated;
    }

    public static AppInfo parseAdState(String text) {
        // c starts outside 0..2, so input matching no case falls through. The hashCode switch only
        // pre-filters; equals confirms, so a colliding string still yields null. A null text throws
        // NullPointerException.
        char c = 65535;
        switch (text.hashCode()) {
            case -382745961:
                if (text.equals(StringDecoder.decode(-635960102484021L))) {
                    c = 0;
                    break;
                }
                break;
            case 112202875:
                if (text.equals(StringDecoder.decode(-635934332680245L))) {
                    c = 2;
                    break;
                }
                break;
            case 714893483:
                if (text.equals(StringDecoder.decode(-635874203138101L))) {
                    c = 1;
                    break;
                }
                break;
        }
        // Case 0 maps to TYPE_A, 1 to TYPE_B and 2 to TYPE_C; anything else gives null.
        if (c != 0) {
            return c != 1 ? c != 2 ? null : AppInfo.TYPE_C : AppInfo.TYPE_B;
        }
        return AppInfo.TYPE_A;
    }

    /**
     * Uses the same hashCode-then-equals matching as parseAdState, but text that matches nothing
     * falls back to TYPE_D instead of null. A null text still throws NullPointerException.
     */
    public static DeviceInfo2 parseSignalType(String text) {
        char c = 65535;
        switch (text.hashCode()) {
            case -1104128070:
                if (text.equals(StringDecoder.decode(-635586440329269L))) {
                    c = 0;
                    break;
                }
                break;
            case 1318088141:
                if (text.equals(StringDecoder.decode(-636050296797237L))) {
                    c = 1;
                    break;
                }
                break;
            case 1988248512:
                if (text.equals(StringDecoder.decode(-636011642091573L))) {
                    c = 2;
                    break;
                }
                break;
        }
        return c != 0 ? c != 1 ? c != 2 ? DeviceInfo2.TYPE_D : DeviceInfo2.TYPE_C : DeviceInfo2.TYPE_B : DeviceInfo2.TYPE_A;
    }

    public static ScreenInfo parseFormat(String text) {
        // equals is called on the decoded constants, so a null text yields TYPE_C instead of
        // throwing.
        if (!StringDecoder.decode(-635646569871413L).equals(text)) {
            // Any text other than the two constants maps to TYPE_C.
            return StringDecoder.decode(-635676634642485L).equals(text) ? ScreenInfo.TYPE_B : ScreenInfo.TYPE_C;
        }
        return ScreenInfo.TYPE_A;
    }

    /**
     * Catches only RuntimeException and reports it; anything else thrown propagates. A null return
     * cannot be told apart from a caught failure.
     */
    public static final Object callSafely(SafeSupplier callable) {
        try {
            return callable.get2();
        } catch (RuntimeException e) {
            AppGlobals.state.reporter.report(StringDecoder.decode(-636368124377141L), e);
            return null;
        }
    }

    /**
     * Reports the same way as callSafely but under its own label, so a failing task does not reach
     * the caller.
     */
    public static final void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (RuntimeException e) {
            AppGlobals.state.reporter.report(StringDecoder.decode(-636432548886581L), e);
        }
    }

    /**
     * Dispatches on type 21 to 27, and any other type treats the argument as PrefixedKeyParams. An
     * argument of the wrong class fails its cast, and that exception, like any checked one, leaves
     * through rethrow unwrapped.
     */
    @Override // unnamed.KeyFactory2
    public final Object createKey(AdEventListener2 adEventListener) {
        try {
            switch (this.type) {
                case 21: {
                    ErrorRequest errorRequest = (ErrorRequest) adEventListener;
                    KeyInfo keyInfo = errorRequest.request;
                    int ordinal = EnumOrdinalMap.valueTypeCases[keyInfo.keyParams.ordinal()];
                    BaseConfig newBuilder = KeyInfo2.newBuilder();
                    newBuilder.ensureMutable();
                    KeyInfo2.setName((KeyInfo2) newBuilder.message, keyInfo.keyId);
                    newBuilder.ensureMutable();
                    KeyInfo2.setValue((KeyInfo2) newBuilder.message, keyInfo.keyFormat);
                    newBuilder.ensureMutable();
                    // Both enums number the key material kinds 0 to 4 in the same order.
                    KeyInfo2.setKind((KeyInfo2) newBuilder.message, KeyKind.values()[keyInfo.keyParams.ordinal()]);
                    BytesCipher bytesCipher = (BytesCipher) PrimitiveFactory2.getPrimitive((KeyInfo2) newBuilder.build(), BytesCipher.class);
                    // Output mode ordinals pick the prefix: 1 uses the legacy generator and 2 and
                    // 4 the prefixed one, both seeded with idRequirement; 3 uses the default
                    // generator with no id. Any other ordinal, 0 included, throws
                    // GeneralSecurityException naming the mode.
                    int outputModeOrdinal = keyInfo.outputMode.ordinal();
                    byte[] prefix;
                    if (outputModeOrdinal == 1) {
                        prefix = KeyGenerators.legacyGenerator(errorRequest.request.idRequirement).generate();
                    } else if (outputModeOrdinal == 2) {
                        prefix = KeyGenerators.prefixedGenerator(errorRequest.request.idRequirement).generate();
                    } else if (outputModeOrdinal == 3) {
                        prefix = KeyGenerators.defaultGenerator.generate();
                    } else if (outputModeOrdinal == 4) {
                        prefix = KeyGenerators.prefixedGenerator(errorRequest.request.idRequirement).generate();
                    } else {
                        throw new GeneralSecurityException(StringDecoder.decode(-856253270063157L).concat(String.valueOf(keyInfo.outputMode)));
                    }
                    return new KeyHolder(bytesCipher, prefix);
                }
                // The AES key bytes come from keyTemplate and the MAC key bytes from primitiveKey.
                // The MAC name is a decoded prefix joined to the hash's string form. tagSize goes
                // into both HmacParams and the decryptor, and the suffix bytes are the last
                // argument.
                case 22: {
                    HmacRequest hmacRequest = (HmacRequest) adEventListener;
                    Object defaultValue = AesParams.DEFAULT;
                    byte[] keyBytes = ((ByteArrayWrapper) hmacRequest.keyTemplate.target).copyData();
                    int keySizeBytes = hmacRequest.params.keySize;
                    AesParams aesKeyParams = new AesParams(keySizeBytes, keyBytes);
                    String name = String.valueOf(hmacRequest.params.hash);
                    byte[] macKeyBytes = ((ByteArrayWrapper) hmacRequest.primitiveKey.target).copyData();
                    SecretKeySpec keySpec = new SecretKeySpec(macKeyBytes, StringDecoder.decode(-933996473088053L));
                    KeyedMac keyedMac = new KeyedMac(StringDecoder.decode(-934017947924533L).concat(name), keySpec);
                    int tagSize = hmacRequest.params.tagSize;
                    HmacParams hmacParams = new HmacParams(keyedMac, tagSize);
                    byte[] associatedData = hmacRequest.suffix.copyData();
                    return new HmacAesDecryptor(aesKeyParams, hmacParams, tagSize, associatedData);
                }
                case 23: {
                    CiphertextParams ciphertextParams = (CiphertextParams) adEventListener;
                    CipherConfig cipherConfig = CipherConfig.NOT_FIPS;
                    // Fails before any key bytes are read unless AudioUtil.supports(1) holds.
                    if (!AudioUtil.supports(1)) {
                        throw new GeneralSecurityException(StringDecoder.decode(-937840468817973L));
                    }
                    byte[] keyBytes = ((ByteArrayWrapper) ciphertextParams.target.target).copyData();
                    int ivSize = ciphertextParams.source.ivSize;
                    byte[] optionBytes = ciphertextParams.options.copyData();
                    return new AesCmacSivCipher(ivSize, keyBytes, optionBytes);
                }
                case 24: {
                    EncodedKeyRequest encodedKeyRequest = (EncodedKeyRequest) adEventListener;
                    byte[] keyBytes = ((ByteArrayWrapper) encodedKeyRequest.keyTemplate.target).copyData();
                    return new KeyHolder(keyBytes, encodedKeyRequest.encodedKey);
                }
                case 25: {
                    StatusRequest statusRequest = (StatusRequest) adEventListener;
                    Object defaultInstance = SignatureKeys.DEFAULT_INSTANCE;
                    return new SignatureKeys(((ByteArrayWrapper) statusRequest.config.target).copyData(), statusRequest.token.copyData());
                }
                case 26: {
                    CryptoKeyParams cryptoKeyParams = (CryptoKeyParams) adEventListener;
                    Registration registration = RegistryConstants.KEY_PARSER;
                    Object holder;
                    // ThreadKeyHolder is used only while threadState holds a value. Otherwise a
                    // KeyHolder with 3 as its first argument takes the same two byte arrays.
                    if (ThreadKeyHolder.threadState.get() != null) {
                        holder = new ThreadKeyHolder(((ByteArrayWrapper) cryptoKeyParams.keyTemplate.target).copyData(), cryptoKeyParams.primitiveKey.copyData());
                    } else {
                        holder = new KeyHolder(3, ((ByteArrayWrapper) cryptoKeyParams.keyTemplate.target).copyData(), cryptoKeyParams.primitiveKey.copyData());
                    }
                    return holder;
                }
                case 27: {
                    RawKeyParams rawKeyParams = (RawKeyParams) adEventListener;
                    Registration registration = RegistrationConstants.REGISTRATION;
                    // If throwRegistrationError returns, throw null raises NullPointerException,
                    // so this branch never returns a key.
                    HandlerRegistry.throwRegistrationError(rawKeyParams.info.name);
                    throw null;
                }
                // Any type outside 21 to 27 ends the same way as case 27, using the variant's
                // name.
                default: {
                    PrefixedKeyParams prefixedKeyParams = (PrefixedKeyParams) adEventListener;
                    ClassPairConverter classPairConverter = LegacyConstants.CONVERTER;
                    HandlerRegistry.throwRegistrationError(prefixedKeyParams.variant.name);
                    throw null;
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Tries checkPrimary first. A non-zero result is stored in file and sets interval to 1, and
     * checkSecondary is not called. Otherwise checkSecondary's result goes into version, and
     * interval becomes -1 only when that result is non-zero; if both are zero, interval is left as
     * constructed.
     */
    @Override
    public final VersionQuery select(Context context, String moduleId, Object versions) {
        LookupCheck adServiceConfig = (LookupCheck) versions;
        VersionQuery lookupResult = new VersionQuery();
        int checkPrimary = adServiceConfig.checkPrimary(context, moduleId, true);
        lookupResult.file = checkPrimary;
        if (checkPrimary != 0) {
            lookupResult.interval = 1;
        } else {
            int checkSecondary = adServiceConfig.checkSecondary(context, moduleId);
            lookupResult.version = checkSecondary;
            if (checkSecondary != 0) {
                lookupResult.interval = -1;
            }
        }
        return lookupResult;
    }

    @Override
    public final Object unwrap(OptionalValue optional) {
        return optional.getValue();
    }

    public final ProtoStream toProtoStream(KeyParameters keyParameters) throws GeneralSecurityException {
        ProtoKeyRequest protoKeyRequest = (ProtoKeyRequest) keyParameters;
        ProtoParserBuilder newBuilder = ProtoParser.newBuilder();
        newBuilder.setTypeUrl(StringDecoder.decode(-864984938575925L));
        BaseConfig newBuilder2 = SingleStringMessage.newBuilder();
        String str = protoKeyRequest.value;
        newBuilder2.ensureMutable();
        SingleStringMessage.setValue((SingleStringMessage) newBuilder2.message, str);
        newBuilder.setValue(((SingleStringMessage) newBuilder2.build()).toByteString());
        newBuilder.setKeyData(OutputPrefixConverters.fromOutputPrefix(protoKeyRequest.outputPrefix));
        return ProtoStream.create((ProtoParser) newBuilder.build());
    }

    public final void dispatch(Object listener) {
        // The object is cast according to type; unlisted types, 15 included, call onStart, so listener
        // must then be a StartListener.
        switch (this.type) {
            case 5:
                ((IAdCallback) listener).onAdOpened();
                return;
            case 9:
                ((FullScreenListener) listener).onShown();
                return;
            case 10:
                ((Dismissible) listener).dismiss();
                return;
            case 11:
                ((FullScreenListener) listener).onDismissed();
                return;
            case 13:
                ((Releasable) listener).release();
                return;
            default:
                ((StartListener) listener).onStart();
                return;
        }
    }

    /**
     * Reports one adapter under a decoded name, backed by a new type-7 bridge whose status methods
     * answer READY, latency 0 and a decoded description.
     */
    @Override
    public final Map getAdapterStatusMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(-1739122452461621L), new MediationAdapterBridge(7, (byte) 0));
        return hashMap;
    }

    @Override
    public final String getDescription() {
        return StringDecoder.decode(-1737632098809909L);
    }

    @Override
    public final AdapterStatus.State getInitializationState() {
        return AdapterStatus.State.READY;
    }

    @Override
    public final int getLatency() {
        return 0;
    }

    /**
     * settingsHolder2 is ignored; the iterator comes from a ForwardOffsetMapper over the text
     * alone.
     */
    @Override // unnamed.SplitterStrategy
    public final Iterator split(SettingsHolder2 settingsHolder2, CharSequence charSequence) {
        return new ForwardOffsetMapper(charSequence);
    }

    /**
     * Logs a label and the JSON indented by two spaces, then returns the same object. toString(2)
     * can throw JSONException.
     */
    @Override // unnamed.JsonConverter2
    public final Object convert(Object json) throws JSONException {
        JSONObject jSONObject = (JSONObject) json;
        Logger2.logVerbose(StringDecoder.decode(-608601160808501L));
        Logger2.logVerbose(jSONObject.toString(2));
        return jSONObject;
    }

    /**
     * Only logs a fixed message; the throwable is neither logged nor rethrown.
     */
    @Override // unnamed.ResponseProvider
    public final void onFailure(Throwable th) {
        Logger2.logVerbose(StringDecoder.decode(-1014338131327029L));
    }

    @Override // unnamed.SignalReceiver
    public final void onSignal(boolean enabled, Context context, DelayedSignalScheduler scheduler) {
    }

    // Rethrows checked exceptions from the key constructors unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
