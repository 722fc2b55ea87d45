package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        config.workDatabase.workSpecDao().insertWorkSpec(spec);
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
}
