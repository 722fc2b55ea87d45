package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * Loads the signals of a request: load starts every signal source at once and, on executor, writes
 * each signal that arrives into the request JSON or, for bundle signals, into the request extras.
 * delegate is the work a result loader runs.
 */
public final class LoadTask {
    public final Context context;
    public final Executor executor;
    /** The signal sources, in the order their signals are written. */
    public final Object sources;
    public final Object logger;
    public final Object metrics;
    public Work delegate;

    public LoadTask(Context context, Executor executor, Object sources, Object logger, Object metrics) {
        this.context = context;
        this.executor = executor;
        this.sources = sources;
        this.logger = logger;
        this.metrics = metrics;
    }

    /** The request JSON with every signal written into it; a source that fails is left out. */
    public final ListenableFuture load(JSONObject json, Bundle extras) {
        ArrayList pending = new ArrayList();
        for (Object source : (Iterable) sources) {
            pending.add(((SignalSource) source).getSignals());
        }
        return StringDecoder.submit(() -> {
            for (Object future : pending) {
                Object signal;
                try {
                    signal = ((Future) future).get();
                } catch (ExecutionException e) {
                    continue;
                }
                if (signal != null) {
                    // A signal writes either JSON or a bundle; one that takes no JSON goes to extras.
                    try {
                        ((BundleWriter3) signal).apply(json);
                    } catch (ClassCastException e) {
                        ((BundleWriter3) signal).apply(extras);
                    }
                }
            }
            return json;
        }, executor);
    }

    /** The work behind a load, run once per call. */
    public interface Work {
        LoadResult execute() throws Exception;
    }
}
