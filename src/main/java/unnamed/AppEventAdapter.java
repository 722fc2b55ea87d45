package unnamed;

import android.os.Parcel;

/** Server side of {@link Notifiable} for an app's click listener: code 1 is a click. */
public final class AppEventAdapter extends BinderBase implements Notifiable {
    public final AdListener2 listener;

    public AppEventAdapter(AdListener2 listener) {
        super(StringDecoder.decode(-1742876253878325L));
        this.listener = listener;
    }

    @Override
    public void sendStop() {
        listener.onAdClicked();
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        sendStop();
        reply.writeNoException();
        return true;
    }
}
