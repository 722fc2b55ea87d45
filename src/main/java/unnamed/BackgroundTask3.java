/*
 * Runs as a background task whose only work is to set the shared ContinuationContext.pending to
 * null and return null.
 */
package unnamed;

public final class BackgroundTask3 extends BaseBackgroundTask {

    public BackgroundTask3(final ChannelInfo channelInfo) {
        super(channelInfo);
    }

    @Override
    public final Object doInBackground(final Object[] array) {
        ContinuationContext.pending = null;
        return null;
    }
}
