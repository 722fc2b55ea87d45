package unnamed;

import android.content.Context;

/** A video host that plays through a PlayerHolder and reports to its receiver. */
public abstract class InterstitialHost extends HostCallbacks {
    public ResultReceiver receiver;
    public PlayerHolder playerHolder;

    public InterstitialHost(Context context) {
        super(context);
    }
}
