package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Reads the text (code 1) and the count (code 2) of a remote TextCount. */
public final class AdInfoHolderProxy extends BinderProxy2 implements AdInfoHolder2 {
    public AdInfoHolderProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-2452409146144821L), 0);
    }

    @Override
    public final String getText() {
        Parcel reply = transact(obtainData(), 1);
        String text = reply.readString();
        reply.recycle();
        return text;
    }

    @Override
    public final int getCount() {
        Parcel reply = transact(obtainData(), 2);
        int count = reply.readInt();
        reply.recycle();
        return count;
    }
}
