package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the calling thread on one shared pool; kind tells apart the callers that made it.
 * It also remembers the last created activity and launches navigation requests.
 */
public final class Scheduler implements Executor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static WeakReference<Activity> lastActivity = new WeakReference<>(null);

    public final int kind;
    public final Context context;
    public AppStartupTracker tracker;

    public Scheduler(int kind) {
        this(kind, null);
    }

    public Scheduler(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void execute(Runnable command) {
        POOL.execute(command);
    }

    /** Hands action to scheduler; checked and mode only mark which path asked. */
    public static void dispatch(Scheduler scheduler, Runnable action, boolean checked, int mode) {
        scheduler.execute(action);
    }

    public static synchronized void register(Activity activity) {
        lastActivity = new WeakReference<>(activity);
    }

    /**
     * Starts the request's intent, or else views its URL, and tells listener whether it started.
     * A null request starts nothing.
     */
    public static boolean launch(Context context, NavigationRequest request, Object extra, ValueListener listener) {
        boolean started = false;
        if (request != null) {
            Intent intent = request.intent;
            // Every caller puts the URL in the request's second field.
            if (intent == null && request.title != null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.title));
            }
            if (intent != null) {
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    context.startActivity(intent);
                    started = true;
                } catch (ActivityNotFoundException e) {
                    Logger2.logWarn(e.getMessage());
                }
            }
        }
        if (listener != null) {
            listener.onBoolValue(started);
        }
        return started;
    }
}
