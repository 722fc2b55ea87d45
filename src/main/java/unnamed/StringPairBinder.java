/*
 * A Binder stub that receives a pair of key and value strings and forwards it to a
 * KeyValueListener.
 */
package unnamed;

import android.os.Parcel;

public final class StringPairBinder extends BinderBase implements StringCallback {

    public final KeyValueListener callback;
    public static final int TRANSACTION_CODE = 0;

    public StringPairBinder(KeyValueListener callback) {
        super(Util.decode(-1757736840722485L));
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Handles only code 1. It reads both strings in order, runs ParcelUtil.checkEnd on the
        // request, calls the callback and then writes a no-exception reply. Any other code returns
        // false.
        if (code == 1) {
            String key = data.readString();
            String value = data.readString();
            ParcelUtil.checkEnd(data);
            onStringPair(key, value);
            reply.writeNoException();
            return true;
        }
        return false;
    }

    @Override
    public final void onStringPair(String key, String value) {
        callback.accept(key, value);
    }
}
