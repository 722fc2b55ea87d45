package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder stub: each transaction code dispatches to one abstract method. The descriptor string is
 * passed to BinderBase.
 */
public abstract class AdServiceStub extends BinderBase implements IAdServiceProxy {
    public AdServiceStub() {
        super(StringDecoder.decode(-1751904275134517L));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        ProviderListener providerListener = null;
        StatusListener statusListener = null;
        switch (code) {
            case 1:
                initialize();
                reply.writeNoException();
                break;
            case 2:
                {
                    float readFloat = data.readFloat();
                    // Called after all arguments are read and before the method runs. Argument
                    // read order must match the proxy's write order.
                    ParcelUtil.enforceNoDataAvail(data);
                    setLevel(readFloat);
                    reply.writeNoException();
                    break;
                }
            case 3:
                {
                    String s = data.readString();
                    ParcelUtil.enforceNoDataAvail(data);
                    setKey(s);
                    reply.writeNoException();
                    break;
                }
            case 4:
                {
                    boolean enabled = ParcelUtil.readBoolean(data);
                    ParcelUtil.enforceNoDataAvail(data);
                    setEnabled(enabled);
                    reply.writeNoException();
                    break;
                }
            case 5:
                {
                    // Binder first, then string; code 6 reads them in the opposite order.
                    RemoteObject remoteObject = RemoteObjectStub.asInterface(data.readStrongBinder());
                    String s = data.readString();
                    ParcelUtil.enforceNoDataAvail(data);
                    bindObject(remoteObject, s);
                    reply.writeNoException();
                    break;
                }
            case 6:
                {
                    String s = data.readString();
                    RemoteObject remoteObject = RemoteObjectStub.asInterface(data.readStrongBinder());
                    ParcelUtil.enforceNoDataAvail(data);
                    attachObject(remoteObject, s);
                    reply.writeNoException();
                    break;
                }
            case 7:
                {
                    float level = getLevel();
                    reply.writeNoException();
                    reply.writeFloat(level);
                    break;
                }
            case 8:
                {
                    // The boolean is sent as int 1 or 0.
                    int enabled = isEnabled() ? 1 : 0;
                    reply.writeNoException();
                    ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
                    reply.writeInt(enabled);
                    break;
                }
            case 9:
                {
                    String s = getText();
                    reply.writeNoException();
                    reply.writeString(s);
                    break;
                }
            case 10:
                {
                    String s = data.readString();
                    ParcelUtil.enforceNoDataAvail(data);
                    addEntry(s);
                    reply.writeNoException();
                    break;
                }
            case 11:
                {
                    RemoteCallback callback = RemoteCallbackStub.asInterface(data.readStrongBinder());
                    ParcelUtil.enforceNoDataAvail(data);
                    setCallback(callback);
                    reply.writeNoException();
                    break;
                }
            case 12:
                {
                    IBinder binder = data.readStrongBinder();
                    // A null binder passes a null listener to the setter. A binder from the same
                    // process yields its local object; any other binder is wrapped in a proxy.
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode(-2057551327787061L));
                        statusListener = localInterface instanceof StatusListener ? (StatusListener) localInterface : new StatusListenerProxy(binder, StringDecoder.decode(-2041286286637109L), 2);
                    }
                    ParcelUtil.enforceNoDataAvail(data);
                    setStatusListener(statusListener);
                    reply.writeNoException();
                    break;
                }
            case 13:
                {
                    List list = getEntries();
                    reply.writeNoException();
                    // The list is written as a typed parcelable list after the header.
                    reply.writeTypedList(list);
                    break;
                }
            case 14:
                {
                    SettingsParcel settings = (SettingsParcel) ParcelUtil.createParcelable(data, SettingsParcel.CREATOR);
                    ParcelUtil.enforceNoDataAvail(data);
                    applySettings(settings);
                    reply.writeNoException();
                    break;
                }
            case 15:
                reset();
                reply.writeNoException();
                break;
            case 16:
                {
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode(-1751646577096757L));
                        providerListener = localInterface instanceof ProviderListener ? (ProviderListener) localInterface : new ProviderListenerProxy(binder, StringDecoder.decode(-1731889727535157L), 2);
                    }
                    ParcelUtil.enforceNoDataAvail(data);
                    setProviderListener(providerListener);
                    reply.writeNoException();
                    break;
                }
            case 17:
                {
                    boolean flag = ParcelUtil.readBoolean(data);
                    ParcelUtil.enforceNoDataAvail(data);
                    setFlag(flag);
                    reply.writeNoException();
                    break;
                }
            case 18:
                {
                    String s = data.readString();
                    ParcelUtil.enforceNoDataAvail(data);
                    setExtra(s);
                    reply.writeNoException();
                    break;
                }
            default:
                return false;
        }
        return true;
    }
}
