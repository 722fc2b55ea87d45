/*
 * Client-side binder proxy for OfflineAdListener. Each method writes its arguments into the parcel
 * from obtainData in a fixed order, then sends it with its own transaction code: 1, 3, 4, 5 or 6.
 * The receiving stub must read the fields in exactly that order and match each code, so reordering
 * the writes or changing a code breaks the call on the far side.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayProxy extends BinderProxy2 implements OfflineAdListener {
    public AdOverlayProxy(IBinder remote) {
        super(remote, StringDecoder.d(-2399104307034165L), 2);
    }

    @Override
    public final void showNotification(IObjectWrapper wrapper, AdRequestParcel3 request) {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, wrapper);
        ParcelUtil.writeParcelable(data, request);
        transact(data, 6);
    }

    @Override
    public final void runOnExecutor() {
        transact(obtainData(), 3);
    }

    @Override
    public final void onOptInRequest(IObjectWrapper wrapper) {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, wrapper);
        transact(data, 4);
    }

    @Override
    public final void onIntentReceived(Intent intent) {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, intent);
        transact(data, 1);
    }

    @Override
    public final void onPermissionResult(String[] permissions, int[] grantResults, IObjectWrapper wrapper) {
        Parcel data = obtainData();
        // Permissions are written before grant results, and the receiver reads them back in that
        // order.
        data.writeStringArray(permissions);
        data.writeIntArray(grantResults);
        ParcelUtil.writeStrongInterface(data, wrapper);
        transact(data, 5);
    }
}
