/*
 * Client-side binder proxy that reads ad content fields from a remote object, one transaction per
 * getter. Each getter takes a fresh data parcel from the base class and sends it with its own
 * transaction code. It then reads one value from the reply and recycles the reply before
 * returning.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class AdInfoProxy extends BinderProxy2 implements InfoProvider {
  public AdInfoProxy(IBinder iBinder) {
    super(iBinder, StringDecoder.decode(-1729325632059445L), 2);
  }

  @Override
  public final Bundle getExtras() {
    Parcel data = obtainData();
    // Code 5 asks for the extras bundle. The bundle must be read out of the reply before the reply
    // is recycled, so these steps cannot be swapped.
    Parcel reply = transactForReply(data, 5);
    Bundle bundle = ParcelUtil.readParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return bundle;
  }

  @Override
  public final ParcelableState getVideoController() {
    Parcel data = obtainData();
    Parcel reply = transactForReply(data, 4);
    ParcelableState videoControllerParcel = (ParcelableState) ParcelUtil.readParcelable(
        reply, ParcelableState.CREATOR);
    reply.recycle();
    return videoControllerParcel;
  }

  @Override
  public final String getHeadline() {
    Parcel data = obtainData();
    // Codes 1, 6 and 2 return the headline, body and advertiser strings. Any of them can be null
    // if the remote side wrote a null string.
    Parcel reply = transactForReply(data, 1);
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final String getBody() {
    Parcel data = obtainData();
    Parcel reply = transactForReply(data, 6);
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }
  @Override
  public final String getAdvertiser() {
    Parcel data = obtainData();
    Parcel reply = transactForReply(data, 2);
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }
  @Override
  public final List getImages() {
    Parcel data = obtainData();
    Parcel reply = transactForReply(data, 3);
    // Code 3 returns a typed list. createTypedArrayList gives null when the remote side wrote a
    // null list, so callers can receive null here.
    ArrayList createTypedArrayList = reply.createTypedArrayList(ParcelableState.CREATOR);
    reply.recycle();
    return createTypedArrayList;
  }
}
