/*
 * Binder client whose two string getters each send a request with their own transaction code, 1
 * for getId and 2 for getToken, and read one string from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class SessionProxy extends BinderProxy2 implements IStringService {
    public SessionProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final String getId() {
        Parcel request = obtainParcel();
        Parcel response = transact(request, 1);
        String value = response.readString();
        // The reply is recycled after reading, so the string has to be read before this call.
        response.recycle();
        return value;
    }

    @Override
    public final String getToken() {
        Parcel request = obtainParcel();
        Parcel response = transact(request, 2);
        String value = response.readString();
        response.recycle();
        return value;
    }
}
