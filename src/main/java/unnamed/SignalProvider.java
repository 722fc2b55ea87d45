package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The signals of one app context: config is the JSON the signals are written into, and get hands
 * out the pending result the collected signals complete. For a load, collect gives the request it
 * collects for: the first get starts every signal source, writes their signals into one bundle and
 * builds the request parcel from that bundle (TaskCallable2 kind 3).
 */
public final class SignalProvider {
    public final Context context;
    public final JSONObject config = new JSONObject();
    public final PendingResult signals = new PendingResult();
    public SignalRequestFactory requestFactory;
    public TaskFactory3 taskFactory;
    public List sources;
    public Bundle requestExtras;
    private boolean started;

    public SignalProvider(Context context) {
        this.context = context;
    }

    /** Sets the request whose signals get collects, from the given sources on taskFactory. */
    public SignalProvider collect(SignalRequestFactory requestFactory, TaskFactory3 taskFactory, List sources, Bundle requestExtras) {
        this.requestFactory = requestFactory;
        this.taskFactory = taskFactory;
        this.sources = sources;
        this.requestExtras = requestExtras;
        return this;
    }

    public PendingResult get() {
        synchronized (this) {
            if (requestFactory != null && !started) {
                started = true;
                ArrayList pending = new ArrayList();
                for (Object source : sources) {
                    pending.add(((SignalSource) source).getSignals());
                }
                // The writers fill one bundle in source order; the parcel is built once the bundle
                // and the query are in.
                LabeledFuture bundle = taskFactory.createChain(Request.SIGNALS, (ListenableFuture[]) pending.toArray(new ListenableFuture[0]))
                        .createCombinedSignals(new AsyncTask2(pending, new Bundle(), requestExtras, new Bundle(), 2)).build();
                signals.setFuture(taskFactory.createChain(Request.SIGNALS, bundle, requestFactory.queryFuture)
                        .createCombinedSignals(new TaskCallable2(requestFactory, bundle, requestExtras, 3)).build());
            }
        }
        return signals;
    }
}
