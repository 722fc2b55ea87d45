package unnamed;

import android.os.AsyncTask;

/** A background task run one at a time from its owner's queue. */
public abstract class QueuedTask extends AsyncTask {
    public WorkStore owner;
}
