package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A media source prepared on one playback thread: prepareSource records that thread's looper and
 * hands the transfer listener to the subclass, which reports each new timeline by setSourceInfo.
 */
public abstract class BaseMediaSource implements MediaSource {
    public final MediaEventDispatcher eventDispatcher = new MediaEventDispatcher(new CopyOnWriteArrayList(), null);
    public final MediaEventDispatcher drmEventDispatcher = new MediaEventDispatcher(new CopyOnWriteArrayList(), null);
    public Looper playbackLooper;
    public Timeline timeline;
    /** The callers that have enabled this source and not disabled it since. */
    public final HashSet enabledCallers = new HashSet();

    public abstract MediaItemData getMediaItem();

    public abstract void updateMediaItem(MediaItemData mediaItem);

    public abstract void prepareSourceInternal(TransferListener mediaTransferListener);

    public abstract void releaseSourceInternal();

    public abstract void maybeThrowSourceInfoRefreshError();

    public final void prepareSource(TransferListener mediaTransferListener) {
        Looper looper = Looper.myLooper();
        ParcelUtils.checkStateTrue(this.playbackLooper == null || this.playbackLooper == looper);
        this.playbackLooper = looper;
        prepareSourceInternal(mediaTransferListener);
    }

    public final void setSourceInfo(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final void maybeThrowSourceError() {
        maybeThrowSourceInfoRefreshError();
    }

    @Override
    public final void enable(Object caller) {
        this.enabledCallers.add(caller);
    }

    @Override
    public final void disable(Object caller) {
        this.enabledCallers.remove(caller);
    }
}
