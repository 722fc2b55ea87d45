package unnamed;

import android.content.Context;

/**
 * What session state is loaded with: the context, the state source, the version info and the executor.
 */
public final class StateLoader {
    public final Context context;
    public final StateSource source;
    public final AdRequest2 request;
    public final TaskExecutor executor;

    public StateLoader(Context context, StateSource source, AdRequest2 request, TaskExecutor executor) {
        this.context = context;
        this.source = source;
        this.request = request;
        this.executor = executor;
    }
}
