/*
 * Creates and drives one ad-tracking session that talks to a script running in a WebView. The
 * constructor picks a messenger by session mode, registers the session in Registry3 and sends the
 * load options as JSON to the script. attachAdView then binds the watched view, and start
 * announces the session with screen density, the last timestamp and the settings. The first
 * session to start also turns on app-state tracking and a content observer on system settings.
 * Sessions share Registry3's two collections, and attaching a view clears it from every other
 * registered session.
 */
package unnamed;

import android.app.ActivityManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class AdSession2 extends SessionBase {
    /**
     * Held through a WeakViewRef so the session does not keep the view alive; it starts empty and
     * is replaced with a new ref on each attach rather than updated.
     */
    public WeakViewRef adViewRef;
    public final LoadOptions config;
    public final String sessionId;
    public final SessionSettings settings;
    public WebViewMessenger webBridge;
    public final ArrayList pendingEvents = new ArrayList();
    public boolean isLoaded;
    public boolean isDestroyed;
    /**
     * started is set once by start, so a second call returns early; finished, when true, makes
     * attachAdView ignore any new view.
     */
    public boolean started = false;
    public boolean finished = false;

    static {
        Pattern.compile(StringDecoder.decode(-1839848025487413L));
    }

    public AdSession2(LoadOptions loadOptions, SessionSettings sessionSettings) {
        this.config = loadOptions;
        this.settings = sessionSettings;
        String id = UUID.randomUUID().toString();
        this.sessionId = id;
        this.adViewRef = new WeakViewRef(null);
        SessionMode sessionMode = sessionSettings.mode;
        // Every mode except the two hybrid ones gets a script-request messenger built from a
        // read-only view of the session parameters; the hybrid modes wrap the caller's WebView in
        // a NativeMessenger instead.
        if (sessionMode != SessionMode.HYBRID && sessionMode != SessionMode.HYBRID_ALT) {
            WebViewScriptRequest webViewScriptRequest = new WebViewScriptRequest(id, Collections.unmodifiableMap(sessionSettings.parameters));
            this.webBridge = webViewScriptRequest;
            webViewScriptRequest.onAttached();
        } else {
            NativeMessenger nativeMessenger = new NativeMessenger(id);
            WebView webView = sessionSettings.webView;
            // The bridge runs script in this WebView, so JavaScript is switched on if it is off; a
            // null WebView is still wrapped, and the null check only skips the settings change.
            if (webView != null && !webView.getSettings().getJavaScriptEnabled()) {
                webView.getSettings().setJavaScriptEnabled(true);
            }
            nativeMessenger.webViewRef = new WeakViewRef(webView);
            this.webBridge = nativeMessenger;
            nativeMessenger.onAttached();
        }
        // Registration comes before the JSON push, and it is what lets attachAdView on other
        // sessions find this one when they take over its view.
        Registry3.instance.sessions.add(this);
        WebViewMessenger webViewMessenger = this.webBridge;
        WebView bridgeWebView = webViewMessenger.getWebView();
        JSONObject json = new JSONObject();
        // Five load-option values go into one JSON object, which is passed together with the
        // messenger name to a script call on the bridge's WebView.
        JsonUtils.put(json, StringDecoder.decode(-1847162354792501L), loadOptions.primary);
        JsonUtils.put(json, StringDecoder.decode(-1846681318455349L), loadOptions.fallback);
        JsonUtils.put(json, StringDecoder.decode(-1846754332899381L), loadOptions.source);
        JsonUtils.put(json, StringDecoder.decode(-1846810167474229L), loadOptions.target);
        Boolean isolated = loadOptions.enabled;
        JsonUtils.put(json, StringDecoder.decode(-1846874591983669L), isolated);
        SecurityHelper.KIND_13.loadScript(bridgeWebView, StringDecoder.decode(-1885864305096757L), new Object[]{json, webViewMessenger.name});
    }

    @Override // unnamed.SessionBase
    public final void attachAdView(View view) {
        if (this.finished) {
            return;
        }
        // The finished check runs first, so a finished session returns quietly even for a null
        // view; otherwise null fails here.
        ParcelUtils.checkArgumentNotNull(view, StringDecoder.decode(-1839611802286133L));
        // Attaching the same view again is a no-op, so the messenger state is reset only when the
        // view actually changes.
        if (this.adViewRef.get() == view) {
            return;
        }
        this.adViewRef = new WeakViewRef(view);
        this.webBridge.resetState();
        Collection sessions = Collections.unmodifiableCollection(Registry3.instance.sessions);
        if (sessions == null || sessions.isEmpty()) {
            return;
        }
        // A view belongs to one session only; others drop their reference to it.
        Iterator it = sessions.iterator();
        while (it.hasNext()) {
            AdSession2 adSession2 = (AdSession2) it.next();
            if (adSession2 != this && adSession2.adViewRef.get() == view) {
                adSession2.adViewRef.clear();
            }
        }
    }

    @Override // unnamed.SessionBase
    public final void start() {
        if (this.started) {
            return;
        }
        this.started = true;
        Registry3 registry3 = Registry3.instance;
        // The size is read before this session is added, so a size of 0 means this is the first
        // active session, and only that call sets up the shared tracking below.
        int size = registry3.activeSessions.size();
        registry3.activeSessions.add(this);
        if (size == 0) {
            DeviceEnv deviceEnv = DeviceEnv.getInstance();
            AppStateTracker tracker = AppStateTracker.INSTANCE;
            tracker.deviceEnv = deviceEnv;
            tracker.running = true;
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            boolean foreground = false;
            // Importance 100 is ActivityManager's foreground level; the tracker's own
            // foreground-activity check also counts, so either one marks the app as foreground.
            if (processInfo.importance == 100 || tracker.hasForegroundActivity()) {
                foreground = true;
            }
            tracker.foreground = foreground;
            tracker.notifyStateChanged(foreground);
            AppInit.INSTANCE.getClass();
            AppInit.ensureInitialized();
            SettingsObserver observer = deviceEnv.settingsObserver;
            // The current value is read and sent out before the observer is registered, so
            // listeners get a starting value; registration with true also covers every URI under
            // Settings.System.
            observer.lastValue = observer.readValue();
            observer.notifyValue();
            observer.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
        }
        float density = DeviceEnv.getInstance().density;
        WebViewMessenger webViewMessenger = this.webBridge;
        WebView bridgeWebView = webViewMessenger.getWebView();
        // The display density goes to the script as a Float along with the messenger name, after
        // the first-start setup above.
        SecurityHelper.KIND_13.loadScript(bridgeWebView, StringDecoder.decode(-1886422650845237L), new Object[]{Float.valueOf(density), webViewMessenger.name});
        Date date = TimeTracker.INSTANCE.lastUpdate;
        // The shared Date is cloned before it is handed over, so the messenger cannot change the
        // tracker's copy; a null date passes through as null.
        this.webBridge.sendTimestamp(date != null ? (Date) date.clone() : null);
        this.webBridge.send(this, this.settings);
    }
}
