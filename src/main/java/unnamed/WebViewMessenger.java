/*
 * Builds JSON event descriptions of the device, UI mode, client and app, and passes them as script
 * calls into a WebView held by a weak reference. A messenger starts in the IDLE state with a fresh
 * nanoTime stamp and an empty reference, so getWebView returns null until a view is stored.
 * dispatchEvent and sendTimestamp share that reference and only differ in the script name and
 * arguments they pass.
 */
package unnamed;

import android.app.UiModeManager;
import android.os.Build;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebViewMessenger {
	public long creationNanos;
	public LoadState loadState;
	public final String name;
	/**
	 * Weak reference to the target view, so holding a messenger does not keep the WebView alive.
	 */
	public WeakViewRef webViewRef;
	public Callback callback;

	public WebViewMessenger(String name) {
		// Sets the creation timestamp and IDLE state before the name and reference are assigned.
		resetState();
		this.name = name;
		this.webViewRef = new WeakViewRef(null);
	}

	public void send(AdSession2 session, DispatchData data) {
		// Dispatches without a final argument object, so the script receives null in that
		// position.
		dispatchEvent(session, data, null);
	}

	public final void dispatchEvent(AdSession2 session, DispatchData data, JSONObject obj) {
		String sessionId = session.sessionId;
		JSONObject event = new JSONObject();
		DisplayJsonUtils.putQuietly(event, StringDecoder.decode(-1885606607058997L), StringDecoder.decode(-1885658146666549L));
		EventSource source = data.source;
		DisplayJsonUtils.putQuietly(event, StringDecoder.decode(-1885125570721845L), source);
		JSONObject device = new JSONObject();
		StringBuilder sb = new StringBuilder();
		// The device name is the manufacturer, then a decoded separator, then the model.
		StringHelpers.appendTextThenText(sb, Build.MANUFACTURER, -1882806288382005L);
		String deviceName = sb.append(Build.MODEL).toString();
		DisplayJsonUtils.putQuietly(device, StringDecoder.decode(-1882853533022261L), deviceName);
		DisplayJsonUtils.putQuietly(device, StringDecoder.decode(-1882900777662517L), Integer.toString(Build.VERSION.SDK_INT));
		String value = StringDecoder.decode(-1882819173283893L);
		DisplayJsonUtils.putQuietly(device, StringDecoder.decode(-1882393971521589L), value);
		DisplayJsonUtils.putQuietly(event, StringDecoder.decode(-1885185700263989L), device);
		UiModeManager uiModeManager = AudioUtil.uiModeManager;
		DeviceCategory uiMode;
		// Mode type 1 is Configuration.UI_MODE_TYPE_NORMAL and 4 is UI_MODE_TYPE_TELEVISION. Every
		// other type, and a missing UiModeManager, becomes OTHER.
		if (uiModeManager != null) {
			int currentModeType = uiModeManager.getCurrentModeType();
			if (currentModeType == 1) {
				uiMode = DeviceCategory.NORMAL;
			} else if (currentModeType == 4) {
				uiMode = DeviceCategory.TELEVISION;
			} else {
				uiMode = DeviceCategory.OTHER;
			}
		} else {
			uiMode = DeviceCategory.OTHER;
		}
		DisplayJsonUtils.putQuietly(event, StringDecoder.decode(-1885232944904245L), uiMode.label);
		JSONArray array = new JSONArray();
		array.put(StringDecoder.decode(-1885297369413685L));
		array.put(StringDecoder.decode(-1885318844250165L));
		DisplayJsonUtils.putQuietly(event, StringDecoder.decode(-1885340319086645L), array);
		JSONObject client = new JSONObject();
		ClientInfo clientInfo = data.client;
		DisplayJsonUtils.putQuietly(client, StringDecoder.decode(-1885378973792309L), clientInfo.id);
		DisplayJsonUtils.putQuietly(client, StringDecoder.decode(-1883781245958197L), clientInfo.version);
		DisplayJsonUtils.putQuietly(event, StringDecoder.decode(-1883845670467637L), client);
		JSONObject app = new JSONObject();
		DisplayJsonUtils.putQuietly(app, StringDecoder.decode(-1883910094977077L), StringDecoder.decode(-1883974519486517L));
		// The app entry records the package name of the application context.
		DisplayJsonUtils.putQuietly(app, StringDecoder.decode(-1883484893214773L), PackageQueries.INSTANCE.context.getApplicationContext().getPackageName());
		DisplayJsonUtils.putQuietly(event, StringDecoder.decode(-1883510663018549L), app);
		String target = data.target;
		// The target and extra fields are added only when set, so the script never gets null
		// values for those keys.
		if (target != null) {
			DisplayJsonUtils.putQuietly(event, StringDecoder.decode(-1883527842887733L), target);
		}
		String extra = data.extra;
		if (extra != null) {
			DisplayJsonUtils.putQuietly(event, StringDecoder.decode(-1883575087527989L), extra);
		}
		JSONObject extensions = new JSONObject();
		Iterator it = Collections.unmodifiableList(data.list).iterator();
		if (it.hasNext()) {
			throw StringHelpers.castFailure(it);
		}
		// The script receives four arguments in this order: session id, event, extensions and the
		// caller's object.
		SecurityHelper.KIND_13.loadScript(getWebView(), StringDecoder.decode(-1885885779933237L), new Object[]{sessionId, event, extensions, obj});
	}

	public final void sendTimestamp(Date date) {
		// A null date sends nothing.
		if (date == null) {
			return;
		}
		Object[] args = new Object[1];
		JSONObject payload = new JSONObject();
		args[0] = payload;
		// The timestamp is sent as milliseconds since the epoch.
		DisplayJsonUtils.putQuietly(payload, StringDecoder.decode(-1883660986873909L), Long.valueOf(date.getTime()));
		SecurityHelper.KIND_13.loadScript(getWebView(), StringDecoder.decode(-1884842102880309L), args);
	}

	public final void resetState() {
		// nanoTime is monotonic, so creationNanos can only measure elapsed time, not wall-clock
		// time.
		this.creationNanos = System.nanoTime();
		this.loadState = LoadState.IDLE;
	}

	/**
	 * Hook for subclasses, and it does nothing by default.
	 */
	public void onAttached() {
	}

	public void clearRef() {
		// Clears the weak reference, after which getWebView returns null.
		webViewRef.clear();
	}

	public final WebView getWebView() {
		return (WebView) this.webViewRef.get();
	}
}
