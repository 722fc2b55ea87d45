package unnamed;

import android.content.Context;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Owns one video player for a web view: its data sources report their transfers here, so the
 * byte counts show how much of the media is held. activeCount counts holders whose player is
 * still alive, totalCount every holder made.
 */
public final class PlayerHolder implements TransferListener, PlaybackListener, PlayerEventCollector {
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    public static final AtomicInteger totalCount = new AtomicInteger(0);
    public static final AtomicInteger activeCounter = activeCount;
    public static final AtomicInteger callCount = activeCount;
    public static final AtomicInteger createdCount = totalCount;
    public static final AtomicInteger bytesDecoded = totalCount;
    public static final AtomicInteger instanceCounter = totalCount;

    public final Context context;
    public final JsonConfig3 config;
    public final AdWebViewInterface ownerView;
    public Object callback;
    public VideoLoader owner;
    public ThreadCheckedPlayer player;
    public final LoadControlSettings controller = new LoadControlSettings();
    public final List<WeakReference<RangedHttpDataSource>> sources = new ArrayList<>();
    public CachingDataSource cacheSource;
    public SeekListener seekListener;
    public String userAgent;
    public int timeoutMillis;
    /** Bytes that came over the network. */
    public volatile long bytesLoaded;
    /** Bytes read from every source, network or not. */
    public volatile long bytesBuffered;
    public Uri[] uris;

    public PlayerHolder(Context context, JsonConfig3 config, AdWebViewInterface ownerView, Object callback) {
        this.context = context;
        this.config = config;
        this.ownerView = ownerView;
        this.callback = callback;
        this.userAgent = ownerView != null ? ownerView.getUserAgent() : null;
        totalCount.incrementAndGet();
    }

    /**
     * Makes the player on first use, resets the byte counts for the new media and has the player
     * load the first uri over HTTP, its streams read by the first commit's extractors. It plays
     * once its owner sets it to play when ready.
     */
    public final void prepare(Uri[] uris, ByteBuffer prefix, boolean attached) {
        this.uris = uris;
        this.bytesLoaded = 0;
        this.bytesBuffered = 0;
        if (this.player == null) {
            this.player = new ThreadCheckedPlayer(new ClientConfig(this.context, new ResponseHolder(this, 0)));
            this.player.internalPlayer.addListener(this);
            activeCount.incrementAndGet();
        }
        DataSourceProvider dataSources = () -> {
            RangedHttpDataSource source = new RangedHttpDataSource(this.userAgent, this, this.timeoutMillis, this.timeoutMillis, this.config.retryCount);
            this.sources.add(new WeakReference<>(source));
            return source;
        };
        MediaItemData item = new MediaItemData(new PlaybackProperties(uris[0]), null);
        SessionListener internal = this.player.internalPlayer;
        internal.setMediaSource(new TimelineMediaSource(item, dataSources, new ReportingDispatcher(new DefaultExtractorFactory()), null, 1048576));
        internal.prepare();
    }

    /** The end of playback goes on to the callback (a video view); so does an error. */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        if (playbackState == 4 && this.callback instanceof LoadCallback) {
            ((LoadCallback) this.callback).onComplete();
        }
    }

    /**
     * The player's listener events (volume and the like) reach the holder as a collector's; the
     * holder keeps no analytics session, so they stop here.
     */
    @Override
    public final SessionParams currentEventTime() {
        return null;
    }

    @Override
    public final SessionParams secondaryEventTime() {
        return null;
    }

    @Override
    public final SessionParams eventTimeFor(MediaPeriodId mediaPeriodId) {
        return null;
    }

    @Override
    public final void sendEvent(SessionParams eventTime, int eventFlag, ValueCallback2 event) {
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {
        if (this.callback instanceof LoadCallback) {
            ((LoadCallback) this.callback).onSizeChanged(width, height);
        }
    }

    @Override
    public final void onPlayerError(Exception error) {
        if (this.callback instanceof LoadCallback) {
            ((LoadCallback) this.callback).onFailure(String.valueOf(this.uris[0]), error);
        }
    }

    public final long getBytesRead() {
        return this.bytesLoaded;
    }

    public final long getBytesBuffered() {
        return this.bytesBuffered;
    }

    public final long getDownloadedBytes() {
        return this.bytesLoaded;
    }

    /** Bytes that came from a local source or the cache rather than the network. */
    public final long getCachedBytes() {
        return Math.max(0L, this.bytesBuffered - this.bytesLoaded);
    }

    @Override
    public final void onDataTransferred(BaseDataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (source instanceof CachingDataSource) {
            this.cacheSource = (CachingDataSource) source;
        }
    }

    @Override
    public final void onTransferStart(DataSpec dataSpec, boolean isNetwork, int bytes) {
        if (isNetwork) {
            this.bytesLoaded += bytes;
        }
        this.bytesBuffered += bytes;
    }

    @Override
    public final void onTransferEnd(DataSpec dataSpec, boolean isNetwork) {
    }
}
