/*
 * Carries a message string and a kind tag; kind 2 takes its message from a string service's id.
 * The message is passed to a callback's onFailure, reported together with an error, or returned by
 * toString.
 */
package unnamed;

import android.os.RemoteException;

public final class ResultListener implements CodecInfoSource, ValueCallback3 {
    public final int kind;
    public final String message;

    public ResultListener(IStringService handle) {
        this.kind = 2;
        String id;
        try {
            id = handle.getId();
        } catch (RemoteException exc) {
            StringDecoder.decode(-1731885432567861L);
            Logger2.logErrorMarker();
            // A failed remote call leaves the message null instead of throwing out of the
            // constructor.
            id = null;
        }
        this.message = id;
    }

    public ResultListener(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void accept(Object target) {
        ((Callback7) target).onFailure(message);
    }

    @Override
    public void onFailure(Throwable cause) {
        AppGlobals.INSTANCE.services.reportError(message, cause);
    }

    @Override
    public String toString() {
        // Only kind 2 prints its message; every other kind falls back to Object.toString.
        switch (kind) {
            case 2:
                return message;
            default:
                return super.toString();
        }
    }
}
