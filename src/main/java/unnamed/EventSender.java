/*
 * Routes events, data maps and listener changes to a ListenableTask that is set after
 * construction. The constructor copies collaborators from a SignalCollectorTask and creates its
 * own forwarder and callback registry. Each method is synchronized on the sender and reads task
 * once. While task is null, sendEvent returns ImmediateFuture.NULL_INSTANCE and the other methods
 * do nothing. Otherwise the work is attached to the task and runs on executor.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class EventSender {
    /**
     * This field is not final and the constructor does not set it. It is read only under the
     * sender's lock.
     */
    public ListenableTask task;
    public final Context context;
    public final Executor executor;
    public final SignalSource signalSource;
    public final ClientInfo clientInfo;
    public final RequestConfig requestConfig;
    public final ListenerForwarder2 forwarder;
    public final CallbackRegistry callbacks;
    public final AdRequest2 adRequest;
    public final EventDispatcher dispatcher;
    public final AdListenerHolder listenerHolder;
    public final ServingConfig servingConfig;
    public final OfflineAdNotifier reportingHelper;
    /** What a web view set up for this sender gets: the page's counter interface and three of its handlers. */
    public Dispatchable counter;
    public Object repo;
    public Object tracker;
    public Object source;

    public EventSender(SignalCollectorTask collector) {
        this.context = collector.context;
        this.executor = collector.executor;
        this.signalSource = collector.signalSource;
        this.clientInfo = collector.clientInfo;
        this.requestConfig = collector.requestConfig;
        this.forwarder = new ListenerForwarder2();
        this.callbacks = new CallbackRegistry();
        this.adRequest = collector.adRequest;
        this.dispatcher = collector.dispatcher;
        this.listenerHolder = collector.listenerHolder;
        this.servingConfig = collector.servingConfig;
        this.reportingHelper = collector.reportingHelper;
    }

    /**
     * The returned future comes from transformAsync over the task, using a TaskDispatcher built
     * for name and payload and run on executor.
     */
    public final synchronized ListenableFuture sendEvent(String name, JSONObject payload) {
        ListenableTask current = this.task;
        if (current == null) {
            return ImmediateFuture.NULL_INSTANCE;
        }
        return StringDecoder.transformAsync(current, new TaskDispatcher(this, name, payload), this.executor);
    }

    public final synchronized void sendData(Map map) {
        ListenableTask listenableTask = this.task;
        if (listenableTask != null) {
            StringDecoder.decode(-589437016733749L);
            // The map is wrapped in a MultiDispatcher, which a DispatchTask listener runs against
            // the task once the task completes.
            MultiDispatcher multiDispatcher = new MultiDispatcher(map);
            Executor executor = this.executor;
            listenableTask.addListener(new DispatchTask(0, listenableTask, multiDispatcher), executor);
        }
    }

    public final synchronized void addListener(String name, Dispatchable clickHandler) {
        ListenableTask listenableTask = this.task;
        if (listenableTask != null) {
            // This method and removeListener differ only in the mode given to
            // ErrorHandlingCallback, 0 here and 1 there. Both are queued on the task like
            // sendData.
            ErrorHandlingCallback callback = new ErrorHandlingCallback(name, clickHandler, 0);
            Executor executor = this.executor;
            listenableTask.addListener(new DispatchTask(0, listenableTask, callback), executor);
        }
    }

    public final synchronized void removeListener(String name, Dispatchable clickHandler) {
        ListenableTask listenableTask = this.task;
        if (listenableTask != null) {
            ErrorHandlingCallback callback = new ErrorHandlingCallback(name, clickHandler, 1);
            Executor executor = this.executor;
            listenableTask.addListener(new DispatchTask(0, listenableTask, callback), executor);
        }
    }
}
