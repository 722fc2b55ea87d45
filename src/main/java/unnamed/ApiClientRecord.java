package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * The hub's record of one API's client, used only on the hub's handler thread. Calls wait in
 * operations until the client is connected; a failed connect fails them all with its status.
 */
public final class ApiClientRecord implements Dispatcher2 {
    public final ApiClientHub hub;
    public final ApiRequest api;
    public final TripleKey key;
    public final ApiClient client;
    public final int clientId;
    public final LinkedList operations = new LinkedList();
    public final LinkedList queuedRequests = this.operations;
    public final CallbackRegistry callbacks = new CallbackRegistry();
    public final ArrayList pendingChecks = new ArrayList();
    /** The last connect failure, cleared on reconnect. */
    public SourceRef pendingTask;
    /** Set while a resumed connect waits for its timeout (messages 9 and 11). */
    public boolean connectPending;
    public boolean connecting;
    public int loggedCount;

    public ApiClientRecord(ApiClientHub hub, ApiRequest api) {
        this.hub = hub;
        this.api = api;
        this.key = api.key;
        this.client = api.buildClient(this);
        this.clientId = hub.requestIdGen.getAndIncrement();
    }

    public final void connect() {
        SharedHelpers.checkLooper(this.hub.handler);
        if (this.client.isConnected() || this.connecting) {
            return;
        }
        this.connecting = true;
        this.client.connect(this);
    }

    /** The connect result, which may come on any thread; it is handled on the hub's thread. */
    @Override
    public final void dispatch(SourceRef result) {
        this.hub.handler.post(() -> {
            this.connecting = false;
            if (result.errorCode == 0) {
                this.pendingTask = null;
                dispatchPending();
            } else {
                this.pendingTask = result;
                failWith(ApiClientHub.createErrorStatus(this.key, result));
            }
        });
    }

    /** Runs the waiting calls in order while the client stays connected. */
    public final void dispatchPending() {
        SharedHelpers.checkLooper(this.hub.handler);
        ArrayList waiting = new ArrayList(this.operations);
        for (Object task : waiting) {
            if (!this.client.isConnected()) {
                return;
            }
            if (run((RemoteApiTask) task)) {
                this.operations.remove(task);
            }
        }
        resetIdleTimeout();
    }

    public final void enqueue(RemoteApiTask task) {
        SharedHelpers.checkLooper(this.hub.handler);
        if (this.client.isConnected()) {
            if (run(task)) {
                resetIdleTimeout();
                return;
            }
        }
        this.operations.add(task);
        connect();
    }

    /** Returns false when the client died under the call, which then waits for a reconnect. */
    public final boolean run(RemoteApiTask task) {
        try {
            task.execute(this.client);
            return true;
        } catch (DeadObjectException e) {
            this.client.disconnect("DeadObjectException");
            return false;
        }
    }

    /** A connection failure met on the hub's thread: the waiting calls fail with its status. */
    public final void handleFailure(SourceRef result, Exception error) {
        SharedHelpers.checkLooper(this.hub.handler);
        this.connecting = false;
        this.pendingTask = result;
        failWith(ApiClientHub.createErrorStatus(this.key, result));
    }

    public final void failWith(Status status) {
        SharedHelpers.checkLooper(this.hub.handler);
        for (Object task : this.operations) {
            ((RemoteApiTask) task).setFailedResult(status);
        }
        this.operations.clear();
    }

    public final void disconnect() {
        SharedHelpers.checkLooper(this.hub.handler);
        failWith(ApiClientHub.unavailableStatus);
        this.client.disconnect("disconnect");
    }

    /** Restarts the idle check (message 12) for this key. */
    public final void resetIdleTimeout() {
        DispatchHandler handler = this.hub.handler;
        handler.removeMessages(12, this.key);
        handler.sendMessageDelayed(handler.obtainMessage(12, this.key), this.hub.retryDelayMs);
    }
}
