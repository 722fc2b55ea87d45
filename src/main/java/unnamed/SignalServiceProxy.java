/*
 * Binder proxy for SignalService with a single synchronous call, transactForBinder, which sends
 * its arguments with code 2 and returns the binder from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignalServiceProxy extends BinderProxy2 implements SignalService {

  public SignalServiceProxy(final IBinder binder) {
    super(binder,
        StringDecoder.decode(-1741982900680757L), 2);
  }

  public final IBinder transactForBinder(
      final WrappedObject wrapper,
      final AdConfigParcel adSize,
      final String param,
      final ConfigService value,
      final int id) throws RemoteException {

    final Parcel data = obtainParcel();

    // Write order is wrapper, adSize, param, value, the fixed int, then id. The remote side reads
    // these positionally, so reordering any of them shifts every later field.
    ParcelUtil.writeStrongInterface(data, wrapper);
    ParcelUtil.writeParcelable(data, adSize);

    data.writeString(param);
    ParcelUtil.writeStrongInterface(data, value);
    // The constant 243799000 takes its own int slot ahead of id. Removing it would make the remote
    // side read id from the wrong position.
    data.writeInt(243799000);
    data.writeInt(id);

    final Parcel reply = transact(data, 2);
    final IBinder result = reply.readStrongBinder();
    // The binder is read before the reply is recycled. It is null when the remote side wrote no
    // binder.
    reply.recycle();
    return result;
  }
}
