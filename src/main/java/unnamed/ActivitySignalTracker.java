/*
 * Gathers visibility and activity signals from lifecycle, overlay and activity callbacks into one
 * SignalState and pushes a JSON snapshot of it after each change. Every callback updates a field
 * under this object's monitor and then calls notifyIfReady. notifyIfReady sends nothing until
 * dispose has set started to true, and sends nothing again once destroyed is set. A snapshot goes
 * to each web view in webViews on the executor and is also chained onto the request future held by
 * task. onDestroy sends a last snapshot, then runs attachSignals, then marks the tracker
 * destroyed, and that order keeps the final state from being dropped.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class ActivitySignalTracker implements ActivityListener, LifecycleCallbacks2, FullScreenListener, Disposable {
    /**
     * Raw set; each element is cast to AdWebViewInterface when iterated.
     */
    public final HashSet webViews = new HashSet<>();
    /**
     * Set once, by dispose through compareAndSet; notifyIfReady sends nothing while it is false.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final SignalState signals = new SignalState();
    /**
     * Once true, notifyIfReady returns without sending anything.
     */
    public boolean destroyed = false;
    public WeakReference selfRef = new WeakReference<>(this);
    public final RequestMatcher matcher;
    public final DispatchingTask task;
    public final SignalsJsonBuilder builder;
    public final Executor executor;
    public final AdContext3 clock;

    @Override
    public final synchronized void onOverlayResumed() {
        this.signals.visible = true;
        this.notifyIfReady();
    }

    @Override
    public final synchronized void onOverlayPaused() {
        this.signals.visible = false;
        this.notifyIfReady();
    }

    @Override
    public final void onOverlayCreated() {
    }

    @Override
    public final synchronized void onActivityEvent(final ActivityEvent activityEvent) {
        final SignalState signals = this.signals;
        signals.active = activityEvent.active;
        signals.lastEvent = activityEvent;
        this.notifyIfReady();
    }

    public final void notifyIfReady() {
        synchronized (this) {
            // Reached when the weak self reference has been cleared: the tracker runs
            // attachSignals and marks itself destroyed, but sends no final snapshot.
            if (this.selfRef.get() == null) {
                synchronized (this) {
                    this.attachSignals();
                    this.destroyed = true;
                }
                return;
            }
            // Before dispose only the fields change, so the first notification after dispose
            // carries all the state gathered so far.
            if (this.destroyed || !this.started.get()) {
                return;
            }
            try {
                final SignalState signals = this.signals;
                // The clock is only checked for null here; the timestamp comes from
                // SystemClock.elapsedRealtime, milliseconds since boot, so wall-clock changes
                // don't shift it.
                this.clock.getClass();
                signals.timestamp = SystemClock.elapsedRealtime();
                final JSONObject json = this.builder.buildSignalsJson(this.signals);
                for (final AdWebViewInterface webView : (HashSet<AdWebViewInterface>)this.webViews) {
                    // Every web view gets the same JSONObject instance, each on its own executor
                    // task.
                    this.executor.execute(new JsonEventRunnable(webView, json, 0));
                }
                final DispatchingTask task = this.task;
                final DispatchingTask mapper = new DispatchingTask(2, task, json);
                final Executor2 inline = ExecutorHolder.inlineExecutor;
                // The mapper is chained onto the future in task.second with the inline executor,
                // so it runs on whichever thread completes that future; the listener then runs
                // MessageTask once the chained task finishes.
                final ListenableTask listenableTask = StringDecoder.chainAsync((ListenableFuture) task.second, mapper, inline);
                final MessageTask messageTask = new MessageTask(StringDecoder.decode(-779497909516341L));
                listenableTask.addListener(new DispatchTask(0, listenableTask, messageTask), inline);
            }
            catch (Exception ex) {
                StringDecoder.decode(-779102772525109L);
                Logger2.logVerboseMarker();
            }
        }
    }

    @Override
    public final void onOverlayClosed(final int n) {
    }

    public final void attachSignals() {
        final RequestMatcher matcher = this.matcher;
        for (final AdWebViewInterface webView : (HashSet<AdWebViewInterface>)this.webViews) {
            webView.addJavascriptInterface(StringDecoder.decode(-781194421598261L), matcher.successCallback);
            webView.addJavascriptInterface(StringDecoder.decode(-780721975195701L), matcher.errorCallback);
        }
        final String s = StringDecoder.decode(-781018327939125L);
        final DispatchCallback primary = matcher.successCallback;
        final LazyLoader loader = matcher.provider;
        final Executor2 inline = ExecutorHolder.inlineExecutor;
        // Each chainSync result replaces loader.cachedRequest, so the second mapper is chained
        // after the first and later readers of cachedRequest see both steps.
        loader.cachedRequest = StringDecoder.chainSync(loader.cachedRequest, new ResultMapper3(0, s, primary), inline);
        final String s2 = StringDecoder.decode(-781095637350453L);
        final DispatchCallback secondary = matcher.errorCallback;
        loader.cachedRequest = StringDecoder.chainSync(loader.cachedRequest, new ResultMapper3(0, s2, secondary), inline);
    }

    @Override
    public final void onOverlayStarted() {
    }

    @Override
    public final synchronized void onStart(final Context context) {
        this.signals.visible = true;
        this.notifyIfReady();
    }

    @Override
    public final synchronized void onStop(final Context context) {
        this.signals.visible = false;
        this.notifyIfReady();
    }

    @Override
    public final synchronized void onDestroy(final Context context) {
        // The order matters: the new state is sent while destroyed is still false, then
        // attachSignals runs, then destroyed blocks every later snapshot.
        this.signals.state = StringDecoder.decode(-779223031609397L);
        this.notifyIfReady();
        this.attachSignals();
        this.destroyed = true;
    }

    @Override
    public final void onOverlayClosing() {
    }

    @Override
    public final synchronized void dispose() {
        // compareAndSet makes the setup below run only on the first call, even when several
        // threads call at once.
        if (this.started.compareAndSet(false, true)) {
            final RequestMatcher matcher = this.matcher;
            final String s = StringDecoder.decode(-782315408062517L);
            final DispatchCallback primary = matcher.successCallback;
            final LazyLoader loader = matcher.provider;
            // ensureInitialized runs before each read of cachedRequest, and each chainAsync result
            // replaces it, so the two DispatchingTask steps run in order.
            loader.ensureInitialized();
            final Executor2 inline = ExecutorHolder.inlineExecutor;
            loader.cachedRequest = StringDecoder.chainAsync(loader.cachedRequest, new DispatchingTask(1, s, primary), inline);
            final String s2 = StringDecoder.decode(-782392717473845L);
            final DispatchCallback secondary = matcher.errorCallback;
            loader.ensureInitialized();
            loader.cachedRequest = StringDecoder.chainAsync(loader.cachedRequest, new DispatchingTask(1, s2, secondary), inline);
            // Registers this tracker as the matcher's listener, then sends the state gathered
            // before dispose right away.
            matcher.listener = this;
            this.notifyIfReady();
        }
    }

    /**
     * Takes the pending request from loader after ensuring it is initialized; started stays false
     * until dispose.
     */
    public ActivitySignalTracker(final LazyLoader loader, final SignalsJsonBuilder builder, final Executor executor, final RequestMatcher requestMatcher, final AdContext3 clock) {
        this.matcher = requestMatcher;
        StringDecoder.decode(-779343290693685L);
        final Charset charset = CharsetConstants.charset;
        loader.ensureInitialized();
        final ListenableFuture cachedRequest = loader.cachedRequest;
        StringDecoder.decode(-355404248774709L);
        // task wraps the future as it was at construction; later reassignments of
        // loader.cachedRequest in dispose or attachSignals do not reach it.
        this.task = new DispatchingTask(cachedRequest);
        this.builder = builder;
        this.executor = executor;
        this.clock = clock;
    }
}
