/*
 * Client-side binder proxy. Each call fills a Parcel from obtainData and sends it through
 * sendTransaction under a fixed code: 1 for sendMessage, 3 removeCallback, 5 loadUrl, 7
 * registerCallback, 8 setListener and 9 addCallback. The order of writes is part of the wire
 * contract, so sendMessage writes the string before the callback and loadUrl writes the wrapper
 * before the action int.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class QueryProxy extends BinderProxy2 implements QueryProxyInterface {
    public QueryProxy(IBinder base) {
        super(base, StringDecoder.decode(-2067013140740149L), 2);
    }

    @Override
    public final void sendMessage(Callback2 callback, String message) {
        Parcel p = super.obtainData();
        p.writeString(message);
        ParcelUtils.writeInterface(p, callback);
        super.sendTransaction(p, 1);
    }

    @Override
    public final void removeCallback(Callback2 callback) {
        Parcel p = super.obtainData();
        ParcelUtils.writeInterface(p, callback);
        super.sendTransaction(p, 3);
    }

    @Override
    public final void loadUrl(ObjectWrapper wrapper, int action) {
        Parcel p = super.obtainData();
        ParcelUtils.writeInterface(p, wrapper);
        p.writeInt(action);
        super.sendTransaction(p, 5);
    }

    @Override
    public final void registerCallback(Callback2 callback) {
        Parcel p = super.obtainData();
        ParcelUtils.writeInterface(p, callback);
        super.sendTransaction(p, 7);
    }

    @Override
    public final void setListener(StateListener listener) {
        Parcel p = super.obtainData();
        // The listener itself is not sent; an empty binder goes in its place.
        p.writeStrongBinder(null);
        super.sendTransaction(p, 8);
    }

    @Override
    public final void addCallback(Callback2 callback) {
        Parcel p = super.obtainData();
        ParcelUtils.writeInterface(p, callback);
        super.sendTransaction(p, 9);
    }
}
