package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Map;

import org.json.JSONObject;

/**
 * Receives the outcome of a signal collection for its owner: the collected signals as JSON text,
 * or the reason collection failed. The kind tells which of the owner's requests it answers.
 */
public class SignalCallback extends Binder implements IInterface, StatusListener, Dispatchable {
    public final Object owner;
    public final int kind;
    public volatile String signals;
    public volatile String error;

    public SignalCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onSignalsCollected(String signals) {
        this.signals = signals;
        this.error = null;
    }

    public void onSignalsCollectionFailed(String error) {
        this.error = error;
    }

    /** The signals an adapter reports through its status callback. */
    @Override
    public void notifyStatus(String signals) {
        onSignalsCollected(signals);
    }

    /** The ad page's answer to a posted signal payload, kept as the collected signals. */
    @Override
    public void handle(Object sender, Map params) {
        onSignalsCollected(new JSONObject(params).toString());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
