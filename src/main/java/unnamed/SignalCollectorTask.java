package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Makes an EventSender from the shared parts it holds; ObjectPool keeps senders made ahead. */
public final class SignalCollectorTask implements Callable {
    public final Context context;
    public final Executor executor;
    public final SignalSource signalSource;
    public final ClientInfo clientInfo;
    public final RequestConfig requestConfig;
    public final AdRequest2 adRequest;
    public final EventDispatcher dispatcher;
    public final AdListenerHolder listenerHolder;
    public final ServingConfig servingConfig;
    public final OfflineAdNotifier reportingHelper;

    public SignalCollectorTask(Context context, Executor executor, SignalSource signalSource, ClientInfo clientInfo, RequestConfig requestConfig, AdRequest2 adRequest, EventDispatcher dispatcher, AdListenerHolder listenerHolder, ServingConfig servingConfig, OfflineAdNotifier reportingHelper) {
        this.context = context;
        this.executor = executor;
        this.signalSource = signalSource;
        this.clientInfo = clientInfo;
        this.requestConfig = requestConfig;
        this.adRequest = adRequest;
        this.dispatcher = dispatcher;
        this.listenerHolder = listenerHolder;
        this.servingConfig = servingConfig;
        this.reportingHelper = reportingHelper;
    }

    @Override
    public final Object call() {
        return new EventSender(this);
    }
}
