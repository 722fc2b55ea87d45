/*
 * Runnable that, when run, removes the timer entry for its key from the owning TaskTimer. If an
 * entry was there, it also removes the matching listener and tells that listener to stop. All map
 * changes happen while holding the owner's lock object, so they do not interleave with other code
 * that synchronizes on it.
 */
package unnamed;

public final class CancelTask implements Runnable {
  static {
      StringDecoder.decode(-3266644751153205L);
  }
    public final TaskTimer owner;
    public final String key;

    public CancelTask(TaskTimer owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
public final void run() {
        synchronized (this.owner.lock) {
            // A null removal means no timer is registered for this key any more, so only the else
            // branch runs and it just logs.
            if ((CancelTask)this.owner.timerMap.remove(this.key) != null) {
                TimeLimitListener listener = (TimeLimitListener)this.owner.listeners.remove(this.key);
                if (listener != null) {
                    Object[] formatArgs = new Object[]{this.key};
                    // The listener must be a WorkDelayHandler, or this cast throws
                    // ClassCastException.
                    WorkDelayHandler handler = (WorkDelayHandler)listener;
                    AdLogger logger = AdLogger.getInstance();
                    String.format(StringDecoder.decode(-2849268419262517L), formatArgs);
                    Throwable[] errors = new Throwable[0];
                    int flags = WorkDelayHandler.flags;
                    logger.debug(errors);
                    handler.handleStop();
                }
            }
            else {
                AdLogger logger = AdLogger.getInstance();
                StringDecoder.decode(-3266378463180853L);
                String.format(StringDecoder.decode(-3266451477624885L), this.key);
                logger.debug();
            }

            return;
        }
    }
}
