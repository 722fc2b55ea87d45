/*
 * Client side of a binder callback interface for ad events. Each method packs its ad object, plus
 * any extra argument, into a fresh parcel and sends it with its own transaction code. Most calls
 * write only the wrapped object: onProgress appends an int, onRequest appends a parcelable, and
 * onAdReady writes a null object followed by 0. The receiving side must read the arguments in
 * exactly the order they are written here, or the fields are misread.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CallbackProxy4 extends BinderProxy2 implements RewardedAdCallback {
    public CallbackProxy4(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /**
     * Codes are fixed per method: created 1, resumed 3, started 4, paused 5, completed 6, request
     * 7, error 8, progress 9, destroyed 11; ready 2 and error 10 carry no ad. The receiving stub
     * must use the same mapping.
     */
    @Override // unnamed.AdCallback
    public final void onAdReady() {
        Parcel obtainData = obtainData();
        // A null object stands in for the ad, and then 0 is written, so this parcel carries two
        // values even though the method takes no arguments.
        ParcelUtil.writeCallback(obtainData, null);
        obtainData.writeInt(0);
        transact(obtainData, 2);
    }

    @Override // unnamed.AdCallback
    public final void onAdError() {
        Parcel obtainData = obtainData();
        ParcelUtil.writeCallback(obtainData, null);
        // Unlike onAdReady, this sends only the null object, with no trailing int.
        transact(obtainData, 10);
    }

    @Override // unnamed.AdCallback
    public final void onCompleted(WrappedObject wrappedObject) {
        Parcel obtainData = obtainData();
        ParcelUtil.writeCallback(obtainData, wrappedObject);
        transact(obtainData, 6);
    }

    @Override // unnamed.AdCallback
    public final void onCreated(WrappedObject wrappedObject) {
        Parcel obtainData = obtainData();
        ParcelUtil.writeCallback(obtainData, wrappedObject);
        transact(obtainData, 1);
    }

    @Override // unnamed.AdCallback
    public final void onDestroyed(WrappedObject wrappedObject) {
        Parcel obtainData = obtainData();
        ParcelUtil.writeCallback(obtainData, wrappedObject);
        transact(obtainData, 11);
    }

    @Override // unnamed.AdCallback
    public final void onError(WrappedObject wrappedObject) {
        Parcel obtainData = obtainData();
        ParcelUtil.writeCallback(obtainData, wrappedObject);
        transact(obtainData, 8);
    }

    @Override // unnamed.AdCallback
    public final void onPaused(WrappedObject wrappedObject) {
        Parcel obtainData = obtainData();
        ParcelUtil.writeCallback(obtainData, wrappedObject);
        transact(obtainData, 5);
    }

    @Override // unnamed.AdCallback
    public final void onProgress(WrappedObject wrappedObject, int i) {
        Parcel obtainData = obtainData();
        ParcelUtil.writeCallback(obtainData, wrappedObject);
        // The progress value follows the object, so the receiver must read the object first and
        // then the int.
        obtainData.writeInt(i);
        transact(obtainData, 9);
    }

    @Override // unnamed.AdCallback
    public final void onRequest(WrappedObject wrappedObject, NamedCount namedCount) {
        Parcel obtainData = obtainData();
        ParcelUtil.writeCallback(obtainData, wrappedObject);
        // namedCount follows the object and is written through writeParcelable, which the receiver
        // reads second.
        ParcelUtil.writeParcelable(obtainData, namedCount);
        transact(obtainData, 7);
    }

    @Override // unnamed.AdCallback
    public final void onResumed(WrappedObject wrappedObject) {
        Parcel obtainData = obtainData();
        ParcelUtil.writeCallback(obtainData, wrappedObject);
        transact(obtainData, 3);
    }

    @Override // unnamed.AdCallback
    public final void onStarted(WrappedObject wrappedObject) {
        Parcel obtainData = obtainData();
        ParcelUtil.writeCallback(obtainData, wrappedObject);
        transact(obtainData, 4);
    }
}
