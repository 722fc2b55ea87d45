/*
 * Local binder that answers two queries about its own fields: code 1 replies with key and code 2
 * replies with id, each after an empty exception header. Any other code returns false, leaving the
 * reply untouched. Two instances are equal when both key and id match through
 * MiscUtils.objectsEqual.
 */
package unnamed;

import android.os.Parcel;

public final class KeyedBinder extends BinderBase {
    public final String key;
    public final int id;

    public KeyedBinder(String key, int id) {
        super(StringDecoder.decode(-2404168073476149L));
        this.key = key;
        this.id = id;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            reply.writeNoException();
            reply.writeString(key);
        } else if (code != 2) {
            return false;
        } else {
            reply.writeNoException();
            reply.writeInt(id);
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof KeyedBinder)) {
            return MiscUtils.objectsEqual(key, ((KeyedBinder) obj).key) && MiscUtils.objectsEqual(id, ((KeyedBinder) obj).id);
        }
        return false;
    }
}
