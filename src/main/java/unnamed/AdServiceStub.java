/*
 * Serves a binder interface on the receiving side: handleTransaction maps transaction codes 1 to
 * 18 onto abstract calls that a subclass implements. For each code it reads the arguments from
 * data in a fixed order, checks the parcel for leftover data, makes the call, writes the
 * no-exception header to reply, and then writes any return value. An unknown code returns false so
 * the caller can treat the transaction as unhandled, and every handled code returns true.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class AdServiceStub extends BinderBase implements IAdServiceProxy {
    /** Version of the interface this stub serves. */
    public static final int interfaceVersion = 1;

    /**
     * Registers the decoded descriptor with BinderBase, so incoming calls and local-interface
     * lookups are matched against it.
     */
    public AdServiceStub() {
        super(StringDecoder.decode(-1751904275134517L));
    }

    /**
     * Reads must follow the order in which the client wrote the arguments. For example, code 5
     * reads the binder before the string, while code 6 reads the string first.
     */
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        ResponseListener providerListener = null;
        ListCallback statusListener = null;
        switch (code) {
            case 1:
                initialize();
                reply.writeNoException();
                break;
            case 2:
                {
                    float readFloat = data.readFloat();
                    // Called after the last read, so that extra data left in the parcel is checked
                    // before the implementation runs.
                    ParcelUtil.enforceNoDataAvail(data);
                    setVolume(readFloat);
                    reply.writeNoException();
                    break;
                }
            case 3:
                {
                    String s = data.readString();
                    ParcelUtil.enforceNoDataAvail(data);
                    setAppId(s);
                    reply.writeNoException();
                    break;
                }
            case 4:
                {
                    boolean enabled = ParcelUtil.readBoolean(data);
                    ParcelUtil.enforceNoDataAvail(data);
                    setMuted(enabled);
                    reply.writeNoException();
                    break;
                }
            case 5:
                {
                    WrappedObject remoteObject = ObjectWrapper.asInterface(data.readStrongBinder());
                    String s = data.readString();
                    ParcelUtil.enforceNoDataAvail(data);
                    loadAdRequest(remoteObject, s);
                    reply.writeNoException();
                    break;
                }
            case 6:
                {
                    String s = data.readString();
                    WrappedObject remoteObject = ObjectWrapper.asInterface(data.readStrongBinder());
                    ParcelUtil.enforceNoDataAvail(data);
                    setCustomData(remoteObject, s);
                    reply.writeNoException();
                    break;
                }
            case 7:
                {
                    float level = getVolume();
                    reply.writeNoException();
                    // The no-exception header goes before the float, because the client reads the
                    // status first and then the value.
                    reply.writeFloat(level);
                    break;
                }
            case 8:
                {
                    // The boolean travels as an int: 1 for true, 0 for false.
                    int enabled = isEnabled() ? 1 : 0;
                    reply.writeNoException();
                    ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
                    reply.writeInt(enabled);
                    break;
                }
            case 9:
                {
                    String s = getVersion();
                    reply.writeNoException();
                    reply.writeString(s);
                    break;
                }
            case 10:
                {
                    String s = data.readString();
                    ParcelUtil.enforceNoDataAvail(data);
                    setCookie(s);
                    reply.writeNoException();
                    break;
                }
            case 11:
                {
                    ConfigService callback = AdapterCreatorStub.asInterface(data.readStrongBinder());
                    ParcelUtil.enforceNoDataAvail(data);
                    setCallback(callback);
                    reply.writeNoException();
                    break;
                }
            case 12:
                {
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode(-2057551327787061L));
                        // A null binder leaves statusListener null and passes null on. A binder in
                        // the same process yields its local ListCallback directly, and any other
                        // binder is wrapped in a proxy.
                        statusListener = localInterface instanceof ListCallback ? (ListCallback) localInterface : new StatusListenerProxy(binder, StringDecoder.decode(-2041286286637109L), 2);
                    }
                    ParcelUtil.enforceNoDataAvail(data);
                    setOptions(statusListener);
                    reply.writeNoException();
                    break;
                }
            case 13:
                {
                    List list = getItems();
                    reply.writeNoException();
                    // The items must be Parcelable for writeTypedList to write them.
                    reply.writeTypedList(list);
                    break;
                }
            case 14:
                {
                    PermissionSet settings = ParcelUtil.createParcelable(data, PermissionSet.CREATOR);
                    ParcelUtil.enforceNoDataAvail(data);
                    setPermissions(settings);
                    reply.writeNoException();
                    break;
                }
            case 15:
                destroy();
                reply.writeNoException();
                break;
            case 16:
                {
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode(-1751646577096757L));
                        // Same pattern as code 12: null stays null, a local ResponseListener is
                        // used directly, and a remote binder is wrapped in a proxy.
                        providerListener = localInterface instanceof ResponseListener ? (ResponseListener) localInterface : new ProviderListenerProxy(binder, StringDecoder.decode(-1731889727535157L), 2);
                    }
                    ParcelUtil.enforceNoDataAvail(data);
                    setAdSlot(providerListener);
                    reply.writeNoException();
                    break;
                }
            case 17:
                {
                    boolean flag = ParcelUtil.readBoolean(data);
                    ParcelUtil.enforceNoDataAvail(data);
                    setRewardedMode(flag);
                    reply.writeNoException();
                    break;
                }
            case 18:
                {
                    String s = data.readString();
                    ParcelUtil.enforceNoDataAvail(data);
                    setUserId(s);
                    reply.writeNoException();
                    break;
                }
            default:
                // An unknown code writes nothing to reply.
                return false;
        }
        return true;
    }

    /** Code 3: sets the application id. */
    public abstract void setAppId(String appId) throws RemoteException;

    /** Code 7: the application volume. */
    public abstract float getVolume() throws RemoteException;

    /** Code 8: whether the application is muted. */
    public abstract boolean isEnabled() throws RemoteException;
}
