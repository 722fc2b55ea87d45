/*
 * Keeps a per-install identifier and builds request URLs that carry it. It uses those URLs to
 * verify an id against a server, report events and clicks, and switch an enabled state. buildUrl
 * fills the identifier lazily under lock: it reads it from an app-private file, or generates a
 * random UUID and writes it there when nothing usable was read. verifyAdId fetches the verify URL
 * through fetchUrl, compares a status field of the JSON reply and feeds the outcome into
 * setEnabled. Work on the client and the cache provider happens only while the SYNC_ENABLED option
 * is true.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdIdManager {

    /**
     * Guards adId in buildUrl, enabled in setEnabled and isEnabled, and developerMode in
     * isDeveloperMode, so reads and writes of these fields see each other across threads.
     */
    public final Object lock = new Object();
    /**
     * Acts as a lazily filled cache: buildUrl reloads or regenerates it only while
     * TextUtils.isEmpty reports it empty, and keeps it for the life of this object afterwards.
     */
    public String adId = StringDecoder.decode(-150538603722805L);
    public String defaultId = StringDecoder.decode(-150542898690101L);
    public boolean developerMode = false;
    public boolean enabled = false;
    /**
     * May be null; each method shown that uses it checks for null and also requires SYNC_ENABLED
     * to be true.
     */
    public SignalManager client;
    public String verifyUrl = StringDecoder.decode(-150547193657397L);

    /**
     * The runnable is posted only for an Activity context; any other context is logged and
     * ignored, so callers get no signal that nothing was shown.
     */
    public static void showOnMainThread(Context context, String message, boolean titleFlag, boolean singleButton) {
        if (!(context instanceof Activity)) {
            Logger2.logInfo(StringDecoder.decode(-150594438297653L));
            return;
        }
        // Posting returns at once; the runnable runs later on the thread of
        // BrowserUtils.mainHandler.
        BrowserUtils.mainHandler.post(new ConfirmDialogRunnable(context, message, titleFlag, singleButton));
    }

    /**
     * Sends a request with a user-agent header and blocks the calling thread for at most
     * FETCH_TIMEOUT_MS. It returns the response body, or null on timeout, interruption or any
     * other exception. Only the timeout and interrupt paths cancel the pending request.
     */
    public static final String fetchUrl(Context context, String url, String clientId) {
        HashMap headers = new HashMap();
        String userAgent = AppGlobals.INSTANCE.browser.getUserAgent(context, clientId);
        headers.put(StringDecoder.decode(-202310139508789L), userAgent);
        new Executor4(context);
        SettableFuture request = Executor4.request(0, url, headers, null);

        try {
            ConfigFlag flag = AppConfig.FETCH_TIMEOUT_MS;
            // The option is stored as an Integer and widened to long, so a value of 5000 means the
            // call waits up to five seconds.
            long timeout = ((Integer) SharedDefaults.INSTANCE.options.get(flag)).intValue();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            return (String) request.future.get(timeout, unit);
        } catch (TimeoutException e) {
            String target = String.valueOf(url);
            StringDecoder.decode(-201807628335157L).concat(target);
            Logger2.logErrorMarker();
            // Cancelling stops the abandoned request from running on after this method has already
            // returned null.
            request.cancel(true);
        } catch (InterruptedException e) {
            String target = String.valueOf(url);
            StringDecoder.decode(-201992311928885L).concat(target);
            Logger2.logErrorMarker();
            request.cancel(true);
        } catch (Exception e) {
            String target = String.valueOf(url);
            StringDecoder.decode(-200544907950133L).concat(target);
            Logger2.logErrorMarker();
        }

        return null;
    }

    /**
     * Hands a RefreshRunnable to the client only when sync is enabled and a client exists;
     * otherwise it does nothing.
     */
    public final void scheduleRefresh(Context context) {
        ConfigFlag flag = AppConfig.SYNC_ENABLED;
        if ((Boolean) SharedDefaults.INSTANCE.options.get(flag)) {
            SignalManager client = this.client;
            if (client != null) {
                client.attach(new RefreshRunnable(this, context), PendingMode.DEFAULT);
            }
        }
    }

    /**
     * Builds a URL from the EVENT_URL option with the ad id, id and clientId and passes it to
     * BrowserUtils.openMarketPage. Unlike reportIfEnabled, it does not check the enabled flag.
     */
    public final void reportEvent(Context context, String id, String clientId) {
        BrowserUtils browser = AppGlobals.INSTANCE.browser;
        ConfigFlag flag = AppConfig.EVENT_URL;
        BrowserUtils.openMarketPage(context, buildUrl(context, (String) SharedDefaults.INSTANCE.options.get(flag), id, clientId));
    }

    /**
     * Adds value as one more query parameter on the CLICK_URL-based URL and sends it through
     * BrowserUtils.dispatchPing. The enabled check lives in reportIfEnabled, not here.
     */
    public final void reportClick(Context context, String clientId, String value, String id) {
        ConfigFlag flag = AppConfig.CLICK_URL;
        Uri.Builder builder = buildUrl(context, (String) SharedDefaults.INSTANCE.options.get(flag), id, clientId).buildUpon();
        builder.appendQueryParameter(StringDecoder.decode(-150551488624693L), value);
        BrowserUtils browser = AppGlobals.INSTANCE.browser;
        BrowserUtils.dispatchPing(context, clientId, builder.build().toString());
    }

    /**
     * Stores the flag under lock. With sync on, it also forwards the flag to the cache provider
     * and brings the client in line with it. Holding the lock the whole time keeps concurrent
     * calls from interleaving the start and stop steps.
     */
    public final void setEnabled(boolean enabled) {
        synchronized (this.lock) {
            this.enabled = enabled;
            ConfigFlag flag = AppConfig.SYNC_ENABLED;
            if ((Boolean) SharedDefaults.INSTANCE.options.get(flag)) {
                AppGlobals.INSTANCE.cacheProvider.get().setEnabled(enabled);
                SignalManager client = this.client;
                if (client != null) {
                    // A client is started at most once here; disabling never reverses the start,
                    // only the sensors.
                    if (enabled && !client.started) {
                        client.start();
                    }
                    // With enabled true and sensors already active, control falls to the else-if.
                    // Sensors then stop only if the client itself reports disabled. With enabled
                    // false, that same client check decides.
                    if (enabled && !client.active) {
                        client.startSensors();
                    } else if (!client.isEnabled()) {
                        client.stopSensors();
                    }
                }
            }
        }
    }

    /**
     * An empty response or unparseable JSON returns false and leaves the enabled state unchanged.
     * Otherwise the status comparison decides the result, which is also passed to setEnabled. With
     * sync on, the cache then stores either the id or a replacement string.
     */
    public final boolean verifyAdId(Context context, String id, String clientId) {
        ConfigFlag flag = AppConfig.VERIFY_URL;
        SharedDefaults defaults = SharedDefaults.INSTANCE;
        String response = fetchUrl(context, buildUrl(context, (String) defaults.options.get(flag), id, clientId).toString(), clientId);
        if (TextUtils.isEmpty(response)) {
            Logger2.logDebug(StringDecoder.decode(-150246545946677L));
            return false;
        }
        String trimmed = response.trim();
        String status;
        try {
            // optString yields an empty string for a missing key instead of throwing, so only
            // malformed JSON reaches the catch.
            status = new JSONObject(trimmed).optString(StringDecoder.decode(-201502685657141L));
        } catch (JSONException e) {
            StringDecoder.decode(-201562815199285L);
            Logger2.logWarnMarker();
            return false;
        }

        boolean verified = StringDecoder.decode(-201549930297397L).equals(status);
        // A failed comparison actively disables the manager, not just returns false.
        this.setEnabled(verified);
        ConfigFlag syncFlag = AppConfig.SYNC_ENABLED;
        if ((Boolean) defaults.options.get(syncFlag)) {
            AppGlobals.INSTANCE.cacheProvider.get().setVerifiedId(verified ? id : StringDecoder.decode(-201558520231989L));
        }
        return verified;
    }

    public final boolean isEnabled() {
        synchronized (this.lock) {
            return this.enabled;
        }
    }

    public final boolean isDeveloperMode() {
        synchronized (this.lock) {
            return this.developerMode;
        }
    }

    /** reportIfEnabled for callers that ignore whether anything was sent. */
    public final void report(Context context, String clientId, String value, String id) {
        reportIfEnabled(context, clientId, value, id);
    }

    public final boolean reportIfEnabled(Context context, String clientId, String value, String id) {
        // Sends only with a non-empty value and the manager enabled. The return value tells
        // whether anything was sent.
        if (!TextUtils.isEmpty(value) && this.isEnabled()) {
            Logger2.logDebug(StringDecoder.decode(-202108276045877L));
            this.reportClick(context, clientId, value, id);
            return true;
        }

        return false;
    }

    /**
     * Appends three query parameters to baseUrl, in order: the stored ad id, then id, then
     * clientId. Resolving the ad id holds the lock, so concurrent first calls read the file and
     * generate an identifier only once.
     */
    public final Uri buildUrl(Context context, String baseUrl, String id, String clientId) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        String currentId;
        // The file is read before anything is generated, so an identifier written by an earlier
        // process is reused.
        synchronized (this.lock) {
            if (TextUtils.isEmpty(this.adId)) {
                BrowserUtils browser = AppGlobals.INSTANCE.browser;
                String fileName = StringDecoder.decode(-151444841822261L);
                String stored;
                try {
                    FileInputStream input = context.openFileInput(fileName);
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    SharedHelpers.copyStream(input, output, true);
                    byte[] bytes = output.toByteArray();
                    String charset = StringDecoder.decode(-149885768693813L);
                    stored = new String(bytes, charset);
                } catch (IOException e) {
                    Logger2.logDebug(StringDecoder.decode(-149640955557941L));
                    stored = StringDecoder.decode(-149799869347893L);
                }

                // The field is assigned even when the read value is empty, and is replaced just
                // below in that case.
                this.adId = stored;
                if (TextUtils.isEmpty(stored)) {
                    BrowserUtils browserForWrite = AppGlobals.INSTANCE.browser;
                    // The field is set before the write, so a failed write still leaves a working
                    // id for this process. A later process, however, finds no file and makes a new
                    // one.
                    String generated = this.adId = UUID.randomUUID().toString();
                    String outputName = StringDecoder.decode(-149911538497589L);
                    try {
                        // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file
                        // content.
                        FileOutputStream output = context.openFileOutput(outputName, 0);
                        output.write(generated.getBytes(StringDecoder.decode(-150001732810805L)));
                        output.close();
                    } catch (Exception e) {
                        StringDecoder.decode(-149804164315189L);
                        Logger2.logErrorMarker();
                    }
                }
            }
            // The value is copied inside the lock, so the appends below use one consistent id
            // without holding the lock.
            currentId = this.adId;
        }

        builder.appendQueryParameter(StringDecoder.decode(-150027502614581L), currentId);
        builder.appendQueryParameter(StringDecoder.decode(-149542171310133L), id);
        builder.appendQueryParameter(StringDecoder.decode(-149589415950389L), clientId);
        return builder.build();
    }
}
