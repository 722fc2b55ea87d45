package unnamed;

import java.util.Random;

/**
 * The shared ad services, made once at class load. INSTANCE, instance, current and settings are
 * the same object, and so are the JSON helpers under their several names. Services that need
 * start-up arguments are empty until the code that builds them stores them here.
 */
public final class AdsGlobals {
    public static final AdsGlobals INSTANCE = new AdsGlobals();
    public static final AdsGlobals instance = INSTANCE;
    public static final AdsGlobals current = INSTANCE;
    public static final AdsGlobals settings = INSTANCE;

    static {
        // AppGlobals' shared state reads this holder's clock while it is made, so this holder is
        // published before AppGlobals is reached.
        INSTANCE.browserUtils = AppGlobals.INSTANCE.browserUtils;
        INSTANCE.services = AppGlobals.INSTANCE.services;
    }

    public final JsonUtils jsonUtils = new JsonUtils();
    public final JsonUtils utils = jsonUtils;
    public final JsonUtils json = jsonUtils;
    public final JsonUtils converter = jsonUtils;
    public final JsonUtils density = jsonUtils;
    public final JsonUtils reporter = jsonUtils;

    /** Taken from AppGlobals once both holders exist (see the static block). */
    public BrowserUtils browserUtils;
    public AdContext4 services;
    public final AdContext3 clock = AdContext3.INSTANCE;
    public final Executor2 defaultExecutor = ExecutorHolder.defaultExecutor;
    public final Executor2 executor = defaultExecutor;
    public final Random random = new Random();
    public final AdSession session = new AdSession();
    public final AdSession adSession = session;
    public final AdSession remoteFactory = session;

    public String appId;
    /** The broker the client's service locators belong to, under the names its readers use. */
    public final AdSession networkInfo = session;
    public final AdSession provider = session;
    public DeviceInfo deviceInfo;
    public final AdPayloadHolder payloadHolder = new AdPayloadHolder();

    private AdsGlobals() {
    }

    public org.json.JSONObject toJson(android.os.Bundle bundle) throws org.json.JSONException {
        return jsonUtils.bundleToJson(bundle);
    }
}
