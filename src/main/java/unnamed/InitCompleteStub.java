/*
 * Binder stub that receives a list of items under transaction code 1 and hands it to a target
 * chosen by mode. Mode 0 forwards the list to a StatusListHandler. Any other mode treats the
 * target as a MobileAdsInitializer: it marks the initializer initialized under its lock, then
 * notifies each queued initialization listener with a status built from the list.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public final class InitCompleteStub extends BinderBase2 implements ListCallback {
    public final int mode;
    public final Object target;

    public InitCompleteStub(Object receiver, int kind) {
        super(StringDecoder.decode(-2057323694520373L));
        this.mode = kind;
        this.target = receiver;
    }

    @Override
    public final boolean transact(int code, Parcel data, Parcel reply) {
        // Other transaction codes return false. Code 1 reads the typed list, checks that the
        // parcel was fully consumed, handles the list and then writes a no-exception reply.
        if (code == 1) {
            ArrayList<ItemCreator> items = data.createTypedArrayList(ItemCreator.CREATOR);
            ParcelUtil.checkFullyRead(data);
            onItems(items);
            reply.writeNoException();
            return true;
        }
        return false;
    }

    @Override
    public final void onItems(List list) {
        switch (this.mode) {
            case 0:
                ((StatusListHandler) this.target).handle(list);
                break;
            default:
                ArrayList listeners;
                synchronized (((MobileAdsInitializer) this.target).initLock) {
                    MobileAdsInitializer initializer = (MobileAdsInitializer) this.target;
                    initializer.initializing = false;
                    initializer.initialized = true;
                    // The listeners are copied and cleared while initLock is held but called after
                    // it is released. Callbacks therefore run without the lock, and this call
                    // notifies each queued listener only once.
                    listeners = new ArrayList(initializer.listeners);
                    initializer.listeners.clear();
                }
                BoundaryListenerAdapter status = MobileAdsInitializer.toInitializationStatus(list);
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    ((OnInitializationCompleteListener) listeners.get(i)).onInitializationComplete(status);
                }
                break;
        }
    }
}
