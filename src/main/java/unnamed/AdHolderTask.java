package unnamed;

/**
 * A queue step that computes nothing: it only lets the holder's task queue move on to the next
 * task once it has run.
 */
public final class AdHolderTask extends StringCallbackTask {
    public AdHolderTask(AdHolder2 holder) {
        super(holder);
    }

    @Override
    public final Object doInBackground(Object... params) {
        return null;
    }
}
