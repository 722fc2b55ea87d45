package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of {@link AdapterCallbackListener}, with the codes {@link BinderStub3} reads. */
public final class AdapterCallbackProxy extends BinderProxy2 implements AdapterCallbackListener {
    public AdapterCallbackProxy(IBinder binder) {
        super(binder, StringDecoder.d(-2097760811612213L), 2);
    }

    private void send(int code) {
        transactNoReply(obtainParcel(), code);
    }

    @Override
    public void onEvent2() {
        send(8);
    }

    @Override
    public void onEvent3() {
        send(4);
    }

    @Override
    public void onEvent4() {
        send(2);
    }

    @Override
    public void onEvent5() {
        send(6);
    }

    @Override
    public void onEvent6() {
        send(20);
    }

    @Override
    public void onEvent17() {
        send(11);
    }

    @Override
    public void onEvent18() {
        send(18);
    }

    @Override
    public void onStop() {
        send(13);
    }

    @Override
    public void flushPending() {
        send(15);
    }

    @Override
    public void sendCode(int code) {
        Parcel data = obtainParcel();
        data.writeInt(code);
        transactNoReply(data, 3);
    }

    @Override
    public void logEvent(String name, String value) {
        Parcel data = obtainParcel();
        data.writeString(name);
        data.writeString(value);
        transactNoReply(data, 9);
    }

    @Override
    public void onEventPayload(NamedCount payload) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, payload);
        transactNoReply(data, 14);
    }

    @Override
    public void onItem(AdInfoHolder2 item) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, item);
        transactNoReply(data, 16);
    }

    @Override
    public void sendText(String text) {
        Parcel data = obtainParcel();
        data.writeString(text);
        transactNoReply(data, 21);
    }

    @Override
    public void sendRequest(ChainedErrorParcel error) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, error);
        transactNoReply(data, 23);
    }

    @Override
    public void onEvent1() {
        send(5);
    }

    @Override
    public void onClick() {
        send(1);
    }

    @Override
    public void onResponse(ChainedErrorParcel response) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, response);
        transactNoReply(data, 24);
    }

    @Override
    public void onCode(int code, String message) {
        Parcel data = obtainParcel();
        data.writeInt(code);
        data.writeString(message);
        transactNoReply(data, 22);
    }

    @Override
    public void onSignal(IPayloadService service, String tag) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, service);
        data.writeString(tag);
        transactNoReply(data, 10);
    }

    @Override
    public void onEventCode(int code) {
        Parcel data = obtainParcel();
        data.writeInt(code);
        transactNoReply(data, 17);
    }
}
