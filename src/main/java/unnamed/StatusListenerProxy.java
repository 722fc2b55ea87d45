package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

/** Client side of {@link ListCallback}: code 1 carries the list as a typed list. */
public final class StatusListenerProxy extends BinderProxy2 implements ListCallback {
    public StatusListenerProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override
    public void onItems(List list) {
        Parcel data = obtainParcel();
        data.writeTypedList(list);
        transactAndReadException(data, 1);
    }
}
