/*
 * Sends one named event to the client's remote config binder, as a parcel holding a string and
 * then the task's timestamp as a long. The kind picks only the transaction code: 23 for kind 0 and
 * 24 for any other kind. Apart from that code the two branches are the same.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class LogEventTransaction extends BaseTask {
    public final int kind;
    public final ClientCore client;
    public final String eventName;

    public LogEventTransaction(ClientCore clientCore, String eventName, int kind) {
        super(clientCore, true);
        this.kind = kind;
        this.client = clientCore;
        this.eventName = eventName;
    }

    @Override
    public final void execute() throws RemoteException {
        switch (this.kind) {
            case 0: {
                Interface remoteConfig = this.client.remoteConfig;
                SharedHelpers.checkNotNull(remoteConfig);
                String eventName = this.eventName;
                // The timestamp comes from BaseTask, not from this class.
                long time = this.timestamp;
                BinderProxy proxy = (BinderProxy) remoteConfig;
                // The string has to precede the long because parcels are read back in the order
                // written; change both branches together.
                Parcel parcel = proxy.obtainRequestParcel();
                parcel.writeString(eventName);
                parcel.writeLong(time);
                proxy.transactAndRead(parcel, 23);
                return;
            }
            default: {
                Interface remoteConfig = this.client.remoteConfig;
                SharedHelpers.checkNotNull(remoteConfig);
                String eventName = this.eventName;
                long time = this.timestamp;
                BinderProxy proxy = (BinderProxy) remoteConfig;
                Parcel parcel = proxy.obtainRequestParcel();
                parcel.writeString(eventName);
                parcel.writeLong(time);
                proxy.transactAndRead(parcel, 24);
                return;
            }
        }
    }
}
