package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server side of {@link RemoteAppService}: codes 1 to 9 in the interface's order. Code 7 carries
 * a listener of an interface this side cannot name, so it is left to subclasses.
 */
public abstract class RemoteAppServiceStub extends BinderBase implements RemoteAppService {
    /** Version of the interface this stub serves. */
    public static final int id = 1;

    public RemoteAppServiceStub() {
        super(StringDecoder.decode(-2066776917538869L));
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
            case 2:
            case 3:
            case 4: {
                WrappedObject callback = ObjectWrapper.fromBinder(data.readStrongBinder());
                ParcelUtil.enforceNoDataAvail(data);
                if (code == 1) {
                    addCallback(callback);
                } else if (code == 2) {
                    registerCallback(callback);
                } else if (code == 3) {
                    removeCallback(callback);
                } else {
                    unregisterCallback(callback);
                }
                break;
            }
            case 5: {
                WrappedObject callback = ObjectWrapper.fromBinder(data.readStrongBinder());
                String content = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                sendMessage(callback, content);
                break;
            }
            case 6: {
                String featureName = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                WrappedObject feature = getFeature(featureName);
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, feature);
                return true;
            }
            case 8: {
                WrappedObject context = ObjectWrapper.fromBinder(data.readStrongBinder());
                int type = data.readInt();
                ParcelUtil.enforceNoDataAvail(data);
                loadUrl(context, type);
                break;
            }
            case 9:
                destroy();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
