package unnamed;

import android.content.Context;

/** A service object bound to the application context it was built for. */
public final class ServiceHandle {
    public final Context context;

    public ServiceHandle(Context context) {
        this.context = context;
    }
}
