/*
 * Client-side binder proxy in which each method turns one call on the ad service interface into a
 * transaction. A fresh Parcel comes from obtainData, the arguments are written in a fixed order,
 * and the parcel goes out with that method's own transaction code. Void calls use
 * transactAndReadException, while getVersion and getItems use transactForReply, read the reply and
 * recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class RemoteAdProxy extends BinderProxy2 implements IAdServiceProxy {
    @Override
    public final void setMuted(boolean muted) {
        Parcel data = this.obtainData();
        ClassLoader loader = ParcelUtil.classLoader;
        // Booleans travel as ints, 1 for true and 0 for false, so the other side must read them as
        // ints.
        int flag = muted ? 1 : 0;
        data.writeInt(flag);
        this.transactAndReadException(data, 4);
    }

    @Override
    public final void setUserId(String userId) {
        Parcel data = this.obtainData();
        data.writeString(userId);
        this.transactAndReadException(data, 18);
    }

    @Override
    public final void setCustomData(WrappedObject data, String value) {
        Parcel data1 = this.obtainData();
        // The string is written before the interface here, the reverse of loadAdRequest. Parcel
        // data is read in write order, so each order must match the remote side.
        data1.writeString(value);
        ParcelUtil.writeInterface(data1, data);
        this.transactAndReadException(data1, 6);
    }

    @Override
    public final void setCookie(String cookie) {
        Parcel data = this.obtainData();
        data.writeString(cookie);
        this.transactAndReadException(data, 10);
    }

    @Override
    public final void setRewardedMode(boolean mode) {
        Parcel data = this.obtainData();
        ClassLoader loader = ParcelUtil.classLoader;
        int flag = mode ? 1 : 0;
        data.writeInt(flag);
        this.transactAndReadException(data, 17);
    }

    @Override
    public final void initialize() {
        Parcel data = this.obtainData();
        this.transactAndReadException(data, 1);
    }

    @Override
    public final String getVersion() {
        Parcel reply = this.transactForReply(this.obtainData(), 9);
        String version = reply.readString();
        // The String is read before recycle, because the reply parcel must not be used after it is
        // recycled.
        reply.recycle();
        return version;
    }

    @Override
    public final List getItems() {
        Parcel data = this.obtainData();
        // The same variable now holds the reply, which is read and then recycled.
        data = this.transactForReply(data, 13);
        // createTypedArrayList builds each element with ItemCreator.CREATOR, and returns null if
        // the sender wrote a null list.
        ArrayList items = data.createTypedArrayList(ItemCreator.CREATOR);
        data.recycle();
        return items;
    }

    @Override
    public final void destroy() {
        Parcel data = this.obtainData();
        this.transactAndReadException(data, 15);
    }

    @Override
    public final void setOptions(ListCallback localCallback) {
        Parcel data = this.obtainData();
        ParcelUtil.writeInterface(data, localCallback);
        this.transactAndReadException(data, 12);
    }

    @Override
    public final void loadAdRequest(WrappedObject contentAd, String adUnitId) {
        Parcel data = this.obtainData();
        ParcelUtil.writeInterface(data, contentAd);
        data.writeString(adUnitId);
        this.transactAndReadException(data, 5);
    }

    @Override
    public final void setAdSlot(ResponseListener adSlot) {
        Parcel data = this.obtainData();
        ParcelUtil.writeInterface(data, adSlot);
        this.transactAndReadException(data, 16);
    }

    @Override
    public final void setPermissions(PermissionSet permissions) {
        Parcel data = this.obtainData();
        // Written as a Parcelable value, unlike the interface arguments written elsewhere.
        ParcelUtil.writeParcelable(data, permissions);
        this.transactAndReadException(data, 14);
    }

    @Override
    public final void setCallback(ConfigService callbacks) {
        Parcel data = this.obtainData();
        ParcelUtil.writeInterface(data, callbacks);
        this.transactAndReadException(data, 11);
    }

    @Override
    public final void setVolume(float volume) {
        Parcel data = this.obtainData();
        data.writeFloat(volume);
        this.transactAndReadException(data, 2);
    }

    public RemoteAdProxy(IBinder binder) {
        // The decoded descriptor names the remote interface, and both sides must agree on it.
        super(binder, StringDecoder.decode(-1753261484800053L), 2);
    }
}
