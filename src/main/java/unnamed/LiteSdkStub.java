/*
 * Server side of the AdapterProvider binder interface: asInterface picks a local object or a
 * proxy, and onTransact answers two transaction codes.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public abstract class LiteSdkStub extends BinderBase implements AdapterProvider {
    /**
     * Returns null for a null binder. It returns the same-process object when queryLocalInterface
     * finds an AdapterProvider, and otherwise a RemoteSdkProxy over the binder.
     */
    public static AdapterProvider asInterface(IBinder iBinder) {
        if (iBinder == null)
            return null;
        Object iInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1752780448462901L));
        if ((iInterface instanceof AdapterProvider))
            return (AdapterProvider)iInterface;
        return new RemoteSdkProxy(iBinder, StringDecoder.decode(-1753089686108213L), 2);
    }
    
    @Override
    public final boolean onTransact(int transactionCode, Parcel parcelin, Parcel parcelout) {
        ConfigService rObj;
        switch (transactionCode) {
            case 1: {
                ExtraParcel liteSdkVersion = getLiteSdkVersion();
                parcelout.writeNoException();
                ParcelUtil.writeParcelable(parcelout, liteSdkVersion);
                break;
            }
            case 2: {
                rObj = getAdapterCreator();
                parcelout.writeNoException();
                ParcelUtil.writeInterface(parcelout, rObj);
                break;
            }
            default:
                return false;
        }
        return true;
    }
    
    public LiteSdkStub(String descriptor) {
        super(descriptor);
    }
}
