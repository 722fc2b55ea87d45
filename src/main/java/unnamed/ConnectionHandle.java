package unnamed;

import android.os.RemoteException;

/**
 * One browser session: the service it belongs to and the callback that names it. Messages go out
 * over the session's channel.
 */
public final class ConnectionHandle {

    /** Result code for a message the remote call could not deliver. */
    public static final int RESULT_REMOTE_ERROR = -3;

    public final QueryService service;
    public final ObjectWrapper2 callback;

    public ConnectionHandle(QueryService service, ObjectWrapper2 callback) {
        this.service = service;
        this.callback = callback;
    }

    /** Sends message to the browser page; returns the browser's result code. */
    public final int sendRequest(String message) {
        try {
            return ((QueryServiceStub) this.service).postMessage(this.callback, message, null);
        } catch (RemoteException e) {
            return RESULT_REMOTE_ERROR;
        }
    }

    public final int deliver(String message) {
        return sendRequest(message);
    }
}
