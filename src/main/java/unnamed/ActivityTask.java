/*
 * Sends an activity event to a remote service as one Binder transaction. execute reads
 * remoteConfig from the shared core that the relay supplies, writes the wrapped activity and this
 * task's timestamp into a request parcel, and sends it with a transaction code picked by mode.
 * Modes 0 to 3 map to codes 25, 30, 29 and 26, and any other mode sends 28.
 */
package unnamed;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

public final class ActivityTask extends BaseTask {
   public final int mode;
    public final Activity activity;

   public final LifecycleRelay owner;

    /**
     * The relay provides both the core handed to BaseTask and, through owner, the service that
     * execute reads later.
     */
    public ActivityTask(LifecycleRelay relay, Activity activity2, int i) {
        super(relay.core, true);
       mode = i;
        owner = relay;
        activity = activity2;
    }

   @Override
   public final void execute() throws RemoteException {
       // Every branch builds the same parcel and differs only in the transaction code. For
       // example, mode 2 sends code 29 and mode 7 falls to the default and sends 28.
       switch (mode) {
           case 0: {
                // The service is read when the task runs, not when it is built, so a service
                // assigned after construction is still used.
                Interface service = owner.core.remoteConfig;
               Checks.checkNotNullNoMessage(service);
               long time = this.timestamp;
               Parcel request = ((BinderProxy) service).obtainRequestParcel();
               // The wrapped activity is written first and the long timestamp second. The
               // receiving side reads the parcel in this order, so the order must not change.
               ParcelUtil.writeInterface(request, new ObjectWrapper(activity));
               request.writeLong(time);
               ((BinderProxy) service).transactAndRead(request, 25);
               return;
           }
           case 1: {
                Interface service = owner.core.remoteConfig;
               Checks.checkNotNullNoMessage(service);
               long time = this.timestamp;
               Parcel request = ((BinderProxy) service).obtainRequestParcel();
               ParcelUtil.writeInterface(request, new ObjectWrapper(activity));
               request.writeLong(time);
               ((BinderProxy) service).transactAndRead(request, 30);
               return;
           }
           case 2: {
                Interface service = owner.core.remoteConfig;
               Checks.checkNotNullNoMessage(service);
               long time = this.timestamp;
               Parcel request = ((BinderProxy) service).obtainRequestParcel();
               ParcelUtil.writeInterface(request, new ObjectWrapper(activity));
               request.writeLong(time);
               ((BinderProxy) service).transactAndRead(request, 29);
               return;
           }
           case 3: {
                Interface service = owner.core.remoteConfig;
               Checks.checkNotNullNoMessage(service);
               long time = this.timestamp;
               Parcel request = ((BinderProxy) service).obtainRequestParcel();
               ParcelUtil.writeInterface(request, new ObjectWrapper(activity));
               request.writeLong(time);
               ((BinderProxy) service).transactAndRead(request, 26);
               return;
           }
           // Negative modes and any mode above 3 land here.
           default: {
                Interface service = owner.core.remoteConfig;
               Checks.checkNotNullNoMessage(service);
               long time = this.timestamp;
               Parcel request = ((BinderProxy) service).obtainRequestParcel();
               ParcelUtil.writeInterface(request, new ObjectWrapper(activity));
               request.writeLong(time);
               ((BinderProxy) service).transactAndRead(request, 28);
           }
       }
   }
}
