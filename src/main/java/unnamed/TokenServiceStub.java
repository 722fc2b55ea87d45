/*
 * A binder stub that serves a fixed id and token. Transaction 1 replies with the id and
 * transaction 2 with the token, each after writeNoException. Other codes return false, so the
 * transaction counts as unhandled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class TokenServiceStub extends BinderBase2 implements IStringService {
    public final String id;
    public final String token;

    public TokenServiceStub(String id, String token) {
        super(StringDecoder.decode(-1732173195376693L));
        this.id = id;
        this.token = token;
    }

    /**
     * Returns null for a null binder, and the local object when that object already implements
     * IStringService. Otherwise it returns a SessionProxy over the binder.
     */
    public static IStringService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1751152655857717L));
        if (queryLocalInterface instanceof IStringService) {
            return (IStringService) queryLocalInterface;
        }
        return new SessionProxy(iBinder, StringDecoder.decode(-1751440418666549L), 2);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            reply.writeString(this.token);
        } else {
            reply.writeNoException();
            reply.writeString(this.id);
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getToken() {
        return this.token;
    }
}
