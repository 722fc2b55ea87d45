package unnamed;

import android.content.Context;

/**
 * Asks Play services for a result on behalf of context. Without a reachable service the task fails
 * with the availability code (1 missing, 2 too old, 3 disabled, ...).
 */
public final class GoogleApiHelper {
    public final Context context;
    public final PlayServicesUtil availability;

    public GoogleApiHelper(Context context, PlayServicesUtil availability) {
        this.context = context.getApplicationContext();
        this.availability = availability;
    }

    public final CompletableTask requestResult() {
        CompletableTask task = new CompletableTask();
        int status = this.availability.isGooglePlayServicesAvailable(0, this.context);
        task.setException(new IllegalStateException("Play services unavailable, status " + status));
        return task;
    }
}
