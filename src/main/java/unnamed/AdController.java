package unnamed;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;
import android.view.MotionEvent;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class for several controllers; kind says which, and the untyped slots hold what that one
 * works with:
 * kind 0, the process-wide controller (getInstance): queue supplies the throttle gate of ad
 * requests, source is the clock;
 * kind 1, one ad load (made from the component graph and the response): queue supplies the task
 * factory, helper the signal batch of the request, target the response;
 * kind 2, an overlay over an ad container: queue is the container, target the view that owns it,
 * context its context and source the video overlay shown over it;
 * kind 3, an ad response read from JSON (parseReader): source is the list of ad configs, target
 * the response config, payload the request it answers;
 * kind 14, a load of a mediated ad: target the loader, request, config and infoHolder what it
 * loads;
 * kind 17, a loaded code module: payload is the module object, target its session, queue the
 * metrics snapshot, handler its logger; the module is reached by reflection, by method name;
 * kind 20, a builder of HPKE parameters: keySize, tagSize, helper the prefix variant and queue
 * the category.
 */
public final class AdController implements JsonConverter3 {
    private static AdController instance;

    public final int kind;
    public Object queue;
    public Object helper;
    public Object source;
    /** Kind 3: the list of ad configs again, under the name some callers read it by. */
    public Object sources;
    public Object target;
    public Object context;
    public Object payload;
    public Object extra;
    public Object handler;
    public Object component;
    public Object loggerProvider;
    public Object primaryRef;
    public Object secondaryRef;
    public Object request;
    public Object config;
    public Object infoHolder;
    /** Kind 3: the signal payloads (SignalPayload) the response carries for the app's handlers. */
    public Object items;
    /** Kind 3: the flags (ResponseFlags) the response carries; null when it carries none. */
    public Object secondary;
    public int keySize;
    public int tagSize;
    public boolean paused;
    public boolean destroyed;

    public AdController(int kind) {
        this.kind = kind;
    }

    public AdController(AppComponents components, Object response) {
        this.kind = 1;
        this.queue = components.taskFactoryProvider;
        this.helper = LazyProvider2.of(() -> new RequestBatch(components.getState()));
        this.target = response;
    }

    public AdController(Context context, Object container, Object owner) {
        this.kind = 2;
        this.queue = container;
        this.context = context;
        this.target = owner;
        this.handler = owner;
    }

    public AdController(Object owner, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.handler = owner;
        this.request = first;
        this.config = second;
        this.infoHolder = third;
    }

    public AdController(Object first, Object second, Object third, Object fourth, int kind, boolean unused) {
        this.kind = kind;
        if (kind == 17) {
            this.payload = first;
            this.target = second;
            this.queue = third;
            this.handler = fourth;
        } else {
            this.target = first;
            this.request = second;
            this.config = third;
            this.infoHolder = fourth;
        }
    }

    /** The process-wide controller, made on first use. */
    public static synchronized AdController getInstance(Context context) {
        if (instance == null) {
            AdController controller = new AdController(0);
            controller.source = AdContext3.INSTANCE;
            controller.queue = LazyProvider2.of(() -> new ThrottleGate(new PrefsStore()));
            controller.target = context.getApplicationContext();
            instance = controller;
        }
        return instance;
    }

    /**
     * Reads an ad response: an object whose "ad_configs" array lists the ad configs, and whose
     * other members make the response config.
     */
    public static AdController parseReader(Reader reader, AdInfoParcel request) throws IOException, JSONException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        for (int n; (n = reader.read(buffer)) != -1; ) {
            text.append(buffer, 0, n);
        }
        JSONObject json = new JSONObject(text.toString());
        AdController controller = new AdController(3);
        List configs = new ArrayList();
        JSONArray array = json.optJSONArray("ad_configs");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                configs.add(new AdConfig2(new JsonReader(new StringReader(array.getJSONObject(i).toString()))));
            }
        }
        controller.source = controller.sources = configs;
        controller.target = new AdResponseConfig(new JsonReader(new StringReader(text.toString())));
        controller.payload = request;
        return controller;
    }

    /** Signals as text: bytes in URL-safe Base64 without padding, anything else as it is. */
    public static String encode(Object signals) {
        if (signals instanceof byte[]) {
            return Base64.encodeToString((byte[]) signals, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        }
        return String.valueOf(signals);
    }

    public void setKeySize(int keySize) throws GeneralSecurityException {
        if (keySize != 16 && keySize != 32 && keySize != 64) {
            throw new GeneralSecurityException("Invalid key size: " + keySize);
        }
        this.keySize = keySize;
    }

    public void setTagSize(int tagSize) throws GeneralSecurityException {
        if (tagSize < 10 || tagSize > 64) {
            throw new GeneralSecurityException("Invalid tag size: " + tagSize);
        }
        this.tagSize = tagSize;
    }

    public SizedSegment2 buildHpkeParams() throws GeneralSecurityException {
        if (keySize == 0 || tagSize == 0 || helper == null || queue == null) {
            throw new GeneralSecurityException("Key size, tag size, variant and category must be set");
        }
        return new SizedSegment2(keySize, tagSize, (SegmentVariant) helper, (Category) queue);
    }

    private Object callModule(String name, Class[] types, Object... args) throws ConfigException {
        try {
            Method method = payload.getClass().getMethod(name, types);
            return method.invoke(payload, args);
        } catch (Exception e) {
            throw new ConfigException(2004, e);
        }
    }

    public boolean isEnabled() throws ConfigException {
        return (Boolean) callModule("isEnabled", new Class[0]);
    }

    public int getVersion() throws ConfigException {
        return (Integer) callModule("getVersion", new Class[0]);
    }

    public void invokeFlush() throws ConfigException {
        callModule("flush", new Class[0]);
    }

    public void onTouch(MotionEvent event) throws ConfigException {
        callModule("onTouch", new Class[] {MotionEvent.class}, event);
    }

    /** The signal getters do not handle a failed call, so it comes back unchecked here. */
    public Object getSignals(java.util.HashMap params) {
        try {
            return callModule("getSignals", new Class[] {java.util.Map.class}, params);
        } catch (ConfigException e) {
            throw new IllegalStateException(e);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
        queue = helper = null;
    }

    /** Kind 14: the result stage of a mediated load, the ad its loader's runner makes once loaded. */
    @Override
    public ListenableFuture convert(Object loaded) throws WrappedException, ErrorCodeException {
        if (this.kind != 14) {
            throw new IllegalStateException("AdController kind " + this.kind + " is no result stage");
        }
        return StringDecoder.immediateFuture(((TaskRunner2) ((AdLoader4) this.target).signals)
                .fetch((AdRequest) this.request, (AdConfig2) this.config, (AdInfoHolder) this.infoHolder));
    }
}
