package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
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
public final class PlayerHolder implements TransferListener, StreamListener, PlaybackCallbacks {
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
            this.player.internalPlayer.queue.listeners.add(this);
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

    /**
     * The player's analytics collector tells the holder the playback state (4 is the end), the
     * video's size and an error; each goes on to the callback (a video view). The collector's
     * events take its listeners as StreamListener or as PlaybackCallbacks; the other events are
     * not the holder's.
     */
    @Override
    public final void onStateChanged(int state) {
        if (state == 4 && this.callback instanceof LoadCallback) {
            ((LoadCallback) this.callback).onComplete();
        }
    }

    @Override
    public final void onBody(VideoDimensions dimensions) {
        if (this.callback instanceof LoadCallback) {
            ((LoadCallback) this.callback).onSizeChanged(dimensions.width, dimensions.height);
        }
    }

    @Override
    public final void onTimeout(PlayerException error) {
        if (this.callback instanceof LoadCallback) {
            ((LoadCallback) this.callback).onFailure(String.valueOf(this.uris[0]), (Exception) error.getCause());
        }
    }

    @Override
    public final void onStart(Config2 config) {
    }

    @Override
    public final void onRequest(ThreadCheckedPlayer player, CodecAdapter adapter) {
    }

    @Override
    public final void onHeader(TrackGroupArray header) {
    }

    @Override
    public final void onResponse(SessionParams params, MediaLoadData response) {
    }

    @Override
    public final void onEnd(Config2 config) {
    }

    @Override
    public final void onRetry(int attempt) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(IOException e) {
    }

    @Override
    public final void onProgress(int progress) {
    }

    @Override
    public final void onChunk(SessionParams params, int index, long timestamp) {
    }

    @Override
    public final void onEvent(SessionParams params, EventPayload payload) {
    }

    @Override
    public final void onEvents(EventSource source, CodecAdapter events) {
    }

    @Override
    public final void onPlay() {
    }

    @Override
    public final void onPause2() {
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
