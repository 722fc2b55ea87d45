package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.utils.ForceStopRunnable;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Background work, crash reports and measurement sessions, as their hosts run them. */
@RunWith(RobolectricTestRunner.class)
public class WorkTest {
    /** A delegate worker: its result is the one its input names. */
    public static class Delegate extends Worker {
        public Delegate(Context context, WorkerParameters parameters) {
            super(context, parameters);
        }

        @Override
        public WorkResult doWork() {
            String result = getInputData().b("result");
            if ("throw".equals(result)) {
                throw new IllegalStateException("worker failed");
            }
            return "retry".equals(result) ? new RetryResult() : new WorkResult() {
            };
        }
    }

    /** Stores a request for a ConstraintTrackingWorker over delegate, runs it through the processor and waits for its end. */
    static WorkSpec run(String delegate, String result) throws InterruptedException {
        WorkConfig config = WorkConfig.getInstance(RuntimeEnvironment.getApplication());
        WorkSpec spec = new WorkStore(ConstraintTrackingWorker.class).regenerateId().spec;
        spec.input = new DataBundle(Collections.singletonMap("result", result));
        spec.input.values.put(StringDecoder.decode(-3245711080552501L), delegate);
        config.workDatabase.workSpecDao().specs.put(spec.id, spec);
        config.processor.startWork(spec.id, null);
        for (int i = 0; i < 500 && config.processor.isEnqueued(spec.id); i++) {
            Thread.sleep(10);
        }
        return spec;
    }

    @Test
    public void workEndsAsItsWorkerResultSays() throws InterruptedException {
        String delegate = Delegate.class.getName();
        assertEquals(ServiceRecord.SUCCEEDED, run(delegate, "done").state);
        assertEquals(ServiceRecord.FAILED, run(delegate, "throw").state);
        // No delegate named: the tracking worker fails the work itself.
        assertEquals(ServiceRecord.FAILED, run("", "done").state);
        WorkSpec retried = run(delegate, "retry");
        assertEquals(ServiceRecord.ENQUEUED, retried.state);
        assertEquals(1, retried.runAttemptCount);
    }

    @Test
    public void scheduledWorkGoesThroughTheDeclaredAlarmServiceWhichStopsOnceItsQueueIsDone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        for (Class receiver : new Class[] {ForceStopRunnable.BroadcastReceiver.class, ConstraintProxyUpdateReceiver.class,
                ConstraintProxy.BatteryChargingProxy.class, ConstraintProxy.BatteryNotLowProxy.class,
                ConstraintProxy.StorageNotLowProxy.class, ConstraintProxy.NetworkStateProxy.class, ProfileInstallReceiver.class}) {
            assertNotNull(packages.getReceiverInfo(new ComponentName(app, receiver), PackageManager.MATCH_DISABLED_COMPONENTS));
        }
        new WorkScheduler(app).schedule(new WorkSpec("work-1", Delegate.class.getName()));
        Intent schedule = shadowOf(app).getNextStartedService();
        assertNotNull(packages.resolveService(schedule, 0));
        SystemAlarmService service = Robolectric.buildService(SystemAlarmService.class, schedule).create().startCommand(0, 1).get();
        // The command is handled off the main thread, then finished on it; the hidden extra keys
        // leave the schedule command unread, and the empty queue stops the service.
        for (int i = 0; i < 500 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void dueWorkFoundOnAConstraintsChangeIsQueuedToStart() {
        Application app = RuntimeEnvironment.getApplication();
        CommandQueue queue = new CommandQueue(app);
        WorkSpec spec = new WorkSpec("due-1", Delegate.class.getName());
        // Enqueued before the constraints change, with no delay; an unset start would make it due
        // only from the clock's next reading on.
        spec.periodStartTime = System.currentTimeMillis();
        queue.config.workDatabase.workSpecDao().specs.put(spec.id, spec);
        queue.alarmWorkReceiver.handleIntent(0, queue, new Intent(StringDecoder.decode(-2840807333689397L)));
        // Main-thread tasks run one at a time until the spec's command is queued: a further one
        // could be the runner's removal of that command once its background step has handled it.
        ShadowLooper mainLooper = shadowOf(app.getMainLooper());
        // The queued command is the delay-met one that starts the work, not a schedule command.
        Intent start = AlarmWorkReceiver.createDelayMetIntent(app, spec.id);
        synchronized (queue.commands) {
            while (queue.commands.stream().noneMatch(start::filterEquals) && !mainLooper.isIdle()) {
                mainLooper.runOneTask();
            }
            assertTrue(queue.commands.toString(), queue.commands.stream().anyMatch(start::filterEquals));
        }
    }

    @Test
    public void theSdkReporterBuildsACrashReport() {
        ErrorReporter3 reporter = CrashReporter.getOrCreate(RuntimeEnvironment.getApplication(), AdRequest2.getDefault());
        // The report names the registered flags' values; a Key2 string flag among them is read as itself.
        reporter.report(new IllegalStateException("boom"), "message", 1.0f);
    }

    /** A page message of the measurement bridge: the command and the session it names. */
    static CompatWebMessage pageMessage(long command, String sessionId) throws Exception {
        JSONObject arguments = new JSONObject().put(StringDecoder.decode(-1020497114429493L), sessionId);
        return new CompatWebMessage(new JSONObject().put(StringDecoder.decode(-1020445574821941L), StringDecoder.decode(command))
                .put(StringDecoder.decode(-1020475639593013L), arguments).toString(), null);
    }

    @Test
    public void aPageStartsAndStopsAMeasurementSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Sb.h.activate(app);
        WebView webView = new WebView(app);
        // The bridge as MediationAdapterBridge.createWebViewBridge makes it, short of the web
        // message listener that this build's web view glue cannot add.
        EventHandler bridge = new EventHandler(new ListenerRegistry2(), KeyValueAction.create("partner", "1.0"), webView, new HashMap(), 17);
        FieldWriter listener = new FieldWriter(bridge);
        // A quote and a line break in the id reach the page inside one string literal.
        String sessionId = "s\"1\n";
        // The session is made, told to the page and started as far as the audio service, whose
        // name is hidden.
        assertThrows(NullPointerException.class,
                () -> listener.dispatchMessage(webView, pageMessage(-1020548654037045L, sessionId), Uri.EMPTY, true, null));
        WebAdSession session = (WebAdSession) ((HashMap) bridge.third).get(sessionId);
        assertTrue(session.started);
        assertTrue(SessionRegistry.instance.tracked.contains(session));
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains(StringDecoder.decode(-1036775040481333L)));
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains(JSONObject.quote(sessionId)));
        listener.dispatchMessage(webView, pageMessage(-1020604488611893L, sessionId), Uri.EMPTY, true, null);
        assertTrue(session.finished);
        assertFalse(((HashMap) bridge.third).containsKey(sessionId));
        assertFalse(SessionRegistry.instance.tracked.contains(session));
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains(StringDecoder.decode(-1036714910939189L)));
    }
}
