/*
 * Base for controllers that push ad data into a WebView by calling JavaScript functions with JSON
 * arguments. Each instance keeps a name, a reference count starting at 1, its creation time and a
 * holder for the view, and every send reads the view from that holder at call time.
 * sendInfoWithExtras describes the ad format, device, app and action, while sendDate sends a
 * single timestamp. Subclasses can override clearWebView, sendInfo and release.
 */
package unnamed;

import android.app.UiModeManager;
import android.os.Build;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebViewController {
    public static final int DEFAULT_VALUE = 0;

    public final String name;

    /**
     * Starts at 1 for the creator; nothing in this class changes it.
     */
    public int refCount = 1;
    /**
     * Taken from System.nanoTime, so it is only good for measuring intervals, not as a date.
     */
    public long createdNanos = System.nanoTime();
    public WeakViewRef webViewRef;
    /** The ad web view this controller works on, once it is attached. */
    public WebViewHost host;

    public WebViewController(String name) {
        this.name = name;
        // The holder starts out on null, so getWebView can return null until a view is stored.
        this.webViewRef = new WeakViewRef(null);
    }

    public final WebView getWebView() {
        return (WebView)this.webViewRef.get();
    }

    public void clearWebView() {
        this.webViewRef.clear();
    }

    /**
     * A null date sends nothing; otherwise the date goes as epoch milliseconds inside a one-field
     * JSON object.
     */
    public final void sendDate(Date date) {
        if (date == null) {
            return;
        }

        Object[] args = new Object[1];
        JSONObject dateJson = new JSONObject();
        args[0] = dateJson;
        Long time = date.getTime();
        DisplayJsonUtils2.putSafely(dateJson, StringDecoder.decode(-1035349111339061L), time);

        ApkSignatureVerifier.callJavaScript(this.getWebView(), StringDecoder.decode(-1036315478980661L), args);
    }

    public void sendInfo(WebAdSession session, AdConfig adConfig) {
        // Same payload, with null as the fourth JavaScript argument.
        this.sendInfoWithExtras(session, adConfig, null);
    }

    /**
     * Fills baseJson through DisplayJsonUtils2.putSafely, then calls one JavaScript function with
     * four arguments: the session id, baseJson, an empty object and the caller's extras.
     */
    public final void sendInfoWithExtras(WebAdSession session, AdConfig adConfig, JSONObject extras) {
        String sessionId = session.sessionId;

        JSONObject baseJson = new JSONObject();
        DisplayJsonUtils2.putSafely(baseJson, StringDecoder.decode(-1035392061012021L), StringDecoder.decode(-1035443600619573L));
        AdFormat adFormat = (AdFormat)adConfig.format;
        DisplayJsonUtils2.putSafely(baseJson, StringDecoder.decode(-1035460780488757L), adFormat);

        JSONObject hardwareInfo = new JSONObject();
        // Manufacturer and model are joined through a fixed separator into one device string.
        String deviceId = StringHelpers.appendStringAndBuild(-1033871642589237L, StringHelpers.builderOf(Build.MANUFACTURER), Build.MODEL);
        DisplayJsonUtils2.putSafely(hardwareInfo, StringDecoder.decode(-1033884527491125L), deviceId);

        String osVersion = Integer.toString(Build.VERSION.SDK_INT);
        DisplayJsonUtils2.putSafely(hardwareInfo, StringDecoder.decode(-1033931772131381L), osVersion);

        DisplayJsonUtils2.putSafely(hardwareInfo, StringDecoder.decode(-1033974721804341L), StringDecoder.decode(-1033987606706229L));
        DisplayJsonUtils2.putSafely(baseJson, StringDecoder.decode(-1034021966444597L), hardwareInfo);

        UiModeManager uiModeManager = AudioUtil.uiModeManager;
        DeviceCategory deviceType;
        if (uiModeManager != null) {
            // Any other mode, such as 3, maps to OTHER, and a missing UiModeManager does as well.
            int currentModeType = uiModeManager.getCurrentModeType();
            // 1 = normal device, 4 = television
            deviceType = currentModeType != 1
                ? currentModeType != 4
                    ? DeviceCategory.OTHER
                    : DeviceCategory.TELEVISION
                : DeviceCategory.NORMAL;
        } else {
            deviceType = DeviceCategory.OTHER;
        }
        DisplayJsonUtils2.putSafely(baseJson, StringDecoder.decode(-1034069211084853L), deviceType.label);

        JSONArray features = new JSONArray();
        features.put(StringDecoder.decode(-1033583879780405L));
        features.put(StringDecoder.decode(-1033605354616885L));
        DisplayJsonUtils2.putSafely(baseJson, StringDecoder.decode(-1033626829453365L), features);

        JSONObject contextActionJson = new JSONObject();
        KeyValueAction contextAction = (KeyValueAction)adConfig.action;
        DisplayJsonUtils2.putSafely(contextActionJson, StringDecoder.decode(-1033665484159029L), contextAction.type);
        DisplayJsonUtils2.putSafely(contextActionJson, StringDecoder.decode(-1033717023766581L), contextAction.value);
        DisplayJsonUtils2.putSafely(baseJson, StringDecoder.decode(-1033781448276021L), contextActionJson);

        JSONObject appInfoJson = new JSONObject();
        DisplayJsonUtils2.putSafely(appInfoJson, StringDecoder.decode(-1034395628599349L), StringDecoder.decode(-1034460053108789L));
        String packageName = NetworkInfoHolder.instance.context.getApplicationContext().getPackageName();
        DisplayJsonUtils2.putSafely(appInfoJson, StringDecoder.decode(-1034558837356597L), packageName);
        DisplayJsonUtils2.putSafely(baseJson, StringDecoder.decode(-1034584607160373L), appInfoJson);

        // Store and session info are added only when present, so the page sees no key rather than
        // a null value.
        String storeInfo = (String)adConfig.storeInfo;
        if (null != storeInfo)
            DisplayJsonUtils2.putSafely(baseJson, StringDecoder.decode(-1034601787029557L), storeInfo);


        String sessionInfo = (String)adConfig.sessionInfo;
        if (null != sessionInfo)
            DisplayJsonUtils2.putSafely(baseJson, StringDecoder.decode(-1034099275855925L), sessionInfo);

        JSONObject temp = new JSONObject();
        // adConfig.entries must be empty here; the first entry makes the method throw what
        // StringHelpers.castFailure returns, before any JavaScript runs.
        Iterator iterator = Collections.unmodifiableList((ArrayList) adConfig.entries).iterator();
        if (iterator.hasNext())
            throw StringHelpers.castFailure(iterator);

        WebView view = this.getWebView();
        Object[] args = { sessionId, baseJson, temp, extras };
        ApkSignatureVerifier.callJavaScript(view, StringDecoder.decode(-1034953974347829L), args);
    }

    /**
     * Does nothing by default; subclasses can override it to free their own resources.
     */
    public void release() {}

}
