package unnamed;

import android.content.Context;

/** Shows a loaded ad from the given context and reports the outcome to the scheduler. */
public interface Launcher {
    void launch(boolean showAd, Context context, DelayedSignalScheduler continuation) throws SdkException;
}
