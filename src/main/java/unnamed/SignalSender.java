package unnamed;

import android.os.IInterface;

/** Remote receiver of signals; {@link ClientProxy2} sends to it. */
public interface SignalSender extends IInterface {
    void sendSignal(ObjectWrapper wrapper) throws android.os.RemoteException;
}
