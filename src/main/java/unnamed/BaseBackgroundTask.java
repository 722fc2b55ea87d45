package unnamed;

import android.os.AsyncTask;

/** A background task that works on a channel's state. */
public abstract class BaseBackgroundTask extends QueuedTask {
    public final ChannelInfo channel;

    public BaseBackgroundTask(ChannelInfo channel) {
        this.channel = channel;
    }
}
