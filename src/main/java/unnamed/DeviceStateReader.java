package unnamed;

import android.content.Context;

/** Reads the state of the device through the app context. */
public final class DeviceStateReader {
    public final Context context;

    public DeviceStateReader(Context context) {
        this.context = context;
    }
}
