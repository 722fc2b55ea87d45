package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import java.util.ArrayList;
import java.util.List;

/** The app's jobs in JobScheduler, each carrying the id of its work spec. */
public final class JobSchedulerCompat {
    public static final int jobIdCount = 0;
    public static final String EXTRA_WORK_SPEC_ID = "EXTRA_WORK_SPEC_ID";

    private JobSchedulerCompat() {
    }

    /** The pending jobs of this app, or null when JobScheduler cannot list them. */
    public static ArrayList getPendingJobs(Context context, JobScheduler scheduler) {
        List jobs;
        try {
            jobs = scheduler.getAllPendingJobs();
        } catch (Throwable e) {
            AdLogger.getInstance().error(e);
            return null;
        }
        if (jobs == null) {
            return null;
        }
        ArrayList own = new ArrayList(jobs.size());
        for (Object item : jobs) {
            JobInfo job = (JobInfo) item;
            ComponentName service = job.getService();
            if (service != null && context.getPackageName().equals(service.getPackageName())) {
                own.add(job);
            }
        }
        return own;
    }

    /** The work spec id stored with the job, or null. */
    public static String getWorkSpecId(JobInfo job) {
        PersistableBundle extras = job.getExtras();
        if (extras != null && extras.containsKey(EXTRA_WORK_SPEC_ID)) {
            return extras.getString(EXTRA_WORK_SPEC_ID);
        }
        return null;
    }

    public static void cancelJob(JobScheduler scheduler, int jobId) {
        try {
            scheduler.cancel(jobId);
        } catch (Throwable e) {
            AdLogger.getInstance().error(e);
        }
    }
}
