package unnamed;

import android.app.Activity;
import android.os.RemoteException;

/** A full-screen ad an overlay shows: its response info, and showing it over an activity. */
public abstract class OverlayConfig {
    public InfoProvider infoProvider;

    public abstract void show(Activity activity, boolean immersive) throws RemoteException;
}
