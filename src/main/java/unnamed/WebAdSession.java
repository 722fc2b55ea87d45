/*
 * Tracks one ad view for measurement and drives a WebViewController through JavaScript calls made
 * with ApkSignatureVerifier.callJavaScript. The constructor picks the controller type from the
 * config's session type, registers the session as active and sends an initial call with the warmup
 * values. start moves the session into the tracked list and sends start, date and info. stop sends
 * a finish call, unregisters the session and releases the controller. The first session to start
 * brings up the shared process-wide observers (foreground state, view scanning, volume changes),
 * and the last tracked session to stop tears them down.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Measurement session for an ad view. Session start, view changes and finish
 * are passed to the controller's WebView as JavaScript calls.
 */
public final class WebAdSession extends TrackingSession {
    public final AdConfig adConfig;
    public final String sessionId;
    /**
     * Weak reference to the measured view. It starts empty, setView replaces it, and another
     * session's setView clears it when that session claims the same view.
     */
    public WeakViewRef viewRef;
    /**
     * Set to null by stop.
     */
    public WebViewController tracker;
    public final ListenerRegistry2 eventLog = new ListenerRegistry2();
    /**
     * started guards start; finished guards stop and setView.
     */
    public boolean started = false;
    public boolean finished = false;

    public WebAdSession(MeasurementConfig warmupResults, AdConfig config, String sessionId) {
        this.adConfig = config;
        this.sessionId = sessionId;
        this.viewRef = new WeakViewRef((View) null);

        SessionType verificationType = (SessionType) config.sessionType;
        WebViewController tracker;

        // Webview session types wrap the config's WebView and turn JavaScript on, which the
        // callJavaScript calls on that WebView rely on. Other types get a WebViewSession built
        // from an unmodifiable view of the resources map.
        if (verificationType == SessionType.WEBVIEW || verificationType == SessionType.WEBVIEW_SCRIPT) {
            tracker = new WebSession(sessionId);
            WebView webView = (WebView) config.webView;
            if (!webView.getSettings().getJavaScriptEnabled()) {
                webView.getSettings().setJavaScriptEnabled(true);
            }
            tracker.webViewRef = new WeakViewRef(webView);
        } else {
            tracker = new WebViewSession(sessionId, Collections.unmodifiableMap((HashMap) config.resources));
        }

        this.tracker = tracker;
        tracker.release();
        SessionRegistry registry = SessionRegistry.instance;
        // The session joins the active list before the init call, so setView in other sessions can
        // already see it.
        registry.active.add(this);

        Object[] args = new Object[2];
        WebViewController currentTracker = this.tracker;
        WebView wv = currentTracker.getWebView();
        JSONObject initObj = new JSONObject();

        // putSafely fills five init fields from the warmup results. The object and the
        // controller's name are the two arguments of the init call.
        DisplayJsonUtils2.putSafely(initObj, StringDecoder.decode(-1024384059832373L), warmupResults.impressionOwner);
        DisplayJsonUtils2.putSafely(initObj, StringDecoder.decode(-1024452779309109L), warmupResults.mediaEventsOwner);
        DisplayJsonUtils2.putSafely(initObj, StringDecoder.decode(-1022876526311477L), warmupResults.creativeKind);
        DisplayJsonUtils2.putSafely(initObj, StringDecoder.decode(-1022932360886325L), warmupResults.impressionKind);
        DisplayJsonUtils2.putSafely(initObj, StringDecoder.decode(-1022996785395765L), warmupResults.isolated);

        args[0] = initObj;
        args[1] = currentTracker.name;
        ApkSignatureVerifier.callJavaScript(wv, StringDecoder.decode(-1036775040481333L), args);
    }

    public void stop() {
        // Only the first call does any work; any later call returns here.
        if (this.finished) return;
        this.viewRef.clear();
        if (!this.finished) {
            this.eventLog.entries.clear();
        }
        this.finished = true;

        Object[] args = new Object[1];
        WebViewController controller = this.tracker;
        WebView wv = controller.getWebView();
        args[0] = controller.name;
        // The finish call uses the controller's WebView, so it must come before clearWebView and
        // the null assignment at the end.
        ApkSignatureVerifier.callJavaScript(wv, StringDecoder.decode(-1036714910939189L), args);

        SessionRegistry registry = SessionRegistry.instance;
        ArrayList<WebAdSession> activeSessions = registry.active;
        ArrayList<WebAdSession> trackedSessions = registry.tracked;

        // The size is read before this session is removed, so the teardown below runs only on the
        // change from some tracked sessions to none. Example: with tracked = [this], the list
        // becomes empty and the observers shut down. If this session never started and another is
        // tracked, the size stays 1 and nothing is torn down.
        boolean hadTrackedSessions = trackedSessions.size() > 0;
        activeSessions.remove(this);
        trackedSessions.remove(this);

        // The last tracked session shuts down the shared observers.
        if (hadTrackedSessions && trackedSessions.size() <= 0) {
            TimerController timer = TimerController.getInstance();
            ViewHierarchyScanner vHS = ViewHierarchyScanner.instance;
            Handler flushHandler = ViewHierarchyScanner.flushHandler;
            // Cancels any pending delayed flush and drops the handler before the observers are
            // cleared.
            if (flushHandler != null) {
                flushHandler.removeCallbacks(ViewHierarchyScanner.delayedFlushRunnable);
                ViewHierarchyScanner.flushHandler = null;
            }
            vHS.observers.clear();
            ViewHierarchyScanner.mainHandler.post(new DispatchTask5(vHS, 3));
            AppForegroundTracker fgManager = ProcessState.instance;
            fgManager.enabled = false;
            fgManager.listener = null;
            VolumeObserver clock = timer.clock;
            // Undoes the content observer registration made by the first start.
            clock.context.getContentResolver().unregisterContentObserver(clock);
        }

        this.tracker.clearWebView();
        this.tracker = null;
    }

    @Override
    public void registerAdView(View view) {
        setView(view);
    }

    public void setView(View newView) {
        // A finished session ignores view changes.
        if (this.finished) return;
        View current = this.viewRef.get();
        // Passing the current view again does nothing. A new view resets the tracker's creation
        // time and sets its refCount to 1.
        if (current != newView) {
            this.viewRef = new WeakViewRef(newView);

            WebViewController tracker = this.tracker;
            tracker.createdNanos = System.nanoTime();
            tracker.refCount = 1;

            SessionRegistry registry = SessionRegistry.instance;
            Collection<WebAdSession> activeSessions = Collections.unmodifiableCollection(registry.active);
            if (activeSessions != null && !activeSessions.isEmpty()) {
                // A view stays with one active session at a time: any other session that holds it
                // has its reference cleared.
                for (WebAdSession session : activeSessions) {
                    if (session != this && session.viewRef.get() == newView) {
                        session.viewRef.clear();
                    }
                }
            }
        }
    }

    @Override
    public void start() {
        // started is never reset, so start sends its calls at most once per session.
        if (this.started) return;
        this.started = true;

        SessionRegistry registry = SessionRegistry.instance;
        ArrayList<WebAdSession> trackedSessions = registry.tracked;
        // Checked before the add, so only the first tracked session starts the shared observers.
        boolean hadSessions = trackedSessions.size() > 0;
        trackedSessions.add(this);

        // The first tracked session starts the shared observers.
        if (!hadSessions) {
            TimerController timer = TimerController.getInstance();
            ProcessState fgManager = ProcessState.instance;
            fgManager.listener = timer;
            fgManager.enabled = true;

            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. The process counts as foreground
            // if either this check or fgManager.isInForeground() says so, and listeners are told
            // of the result at once.
            boolean foreground = (info.importance == 100);
            if ((foreground || fgManager.isInForeground())) {
                foreground = true;
            } else {
                foreground = false;
            }
            fgManager.foreground = foreground;
            fgManager.notifyForegroundChanged(foreground);

            ViewHierarchyScanner.scheduleFlush();

            VolumeObserver clock = timer.clock;
            // The current volume is read and published before the observer is registered, so
            // listeners have a value before the first change notice.
            clock.volume = clock.readVolumeRatio();
            clock.notifyVolumeChanged();
            clock.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, clock);
        }

        Object[] args = new Object[2];
        // The timer's elapsed value is the first argument of the start call and the controller's
        // name is the second.
        float elapsedTime = TimerController.getInstance().elapsed;
        WebViewController tracker = this.tracker;
        WebView wv = tracker.getWebView();
        args[0] = elapsedTime;
        args[1] = tracker.name;
        ApkSignatureVerifier.callJavaScript(wv, StringDecoder.decode(-1036796515317813L), args);

        WebViewController currentTracker = this.tracker;
        Date dateCopy = SessionClock.instance.date;
        // The shared SessionClock date is passed as a clone, so the controller gets its own copy;
        // null is passed on as null.
        currentTracker.sendDate(dateCopy != null ? ((Date) dateCopy.clone()) : null);

        WebViewController controller = this.tracker;
        // Info goes last, once the start and date calls have been sent.
        controller.sendInfo(this, this.adConfig);
    }
}
