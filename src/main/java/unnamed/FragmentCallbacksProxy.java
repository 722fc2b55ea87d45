package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/** Client side of {@link FragmentCallbacks}, with the codes {@link ServiceStub3} reads. */
public final class FragmentCallbacksProxy extends BinderProxy2 implements FragmentCallbacks {
    public FragmentCallbacksProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-2395664038230069L), 2);
    }

    private void call(int code) {
        transactNoReply(obtainParcel(), code);
    }

    @Override
    public void onCreate(Bundle savedState) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, savedState);
        transactNoReply(data, 1);
    }

    @Override
    public void onBackground() {
        call(2);
    }

    @Override
    public void onResumeIfPaused() {
        call(3);
    }

    @Override
    public void onResume() {
        call(4);
    }

    @Override
    public void onHide() {
        call(5);
    }

    /** The remote side writes the saved state back; it is read into outState. */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, outState);
        Parcel reply = transact(data, 6);
        if (reply.readInt() != 0) {
            outState.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public void onPause() {
        call(7);
    }

    @Override
    public void onDestroy() {
        call(8);
    }

    @Override
    public void markFeatureRequested() {
        call(9);
    }

    @Override
    public void resetCloseReason() {
        call(10);
    }

    @Override
    public boolean onBackPressed() {
        Parcel reply = transact(obtainParcel(), 11);
        boolean handled = reply.readInt() != 0;
        reply.recycle();
        return handled;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Parcel request = obtainParcel();
        request.writeInt(requestCode);
        request.writeInt(resultCode);
        ParcelUtil.writeParcelable(request, data);
        transactNoReply(request, 12);
    }

    @Override
    public void onConfigurationChanged(WrappedObject config) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, config);
        transactNoReply(data, 13);
    }

    @Override
    public void onStart() {
        call(14);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Parcel data = obtainParcel();
        data.writeInt(requestCode);
        data.writeStringArray(permissions);
        data.writeIntArray(grantResults);
        transactNoReply(data, 15);
    }
}
