package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The overlay's video view: plays the page's source through a PlayerHolder (the player, its HTTP
 * source and the first commit's extractors) and reports to its receiver on the main thread. The
 * holder calls back here (LoadCallback) when playback ends or fails.
 */
public final class PlayerVideoView extends InterstitialHost implements LoadCallback {
    public final JsonConfig3 config;
    public final AdWebViewInterface ownerView;
    /** The video track's size, -1 until the player reports it. */
    public int videoWidth = -1;
    public int videoHeight = -1;

    public PlayerVideoView(Context context, JsonConfig3 config, AdWebViewInterface ownerView) {
        super(context);
        this.config = config;
        this.ownerView = ownerView;
    }

    public final ThreadCheckedPlayer player() {
        return this.playerHolder == null ? null : this.playerHolder.player;
    }

    @Override
    public final int getCurrentPosition() {
        ThreadCheckedPlayer player = player();
        return player == null ? 0 : (int) player.getCurrentLiveOffset();
    }

    /** The duration in ms, 0 while unknown. */
    @Override
    public final int getDuration() {
        ThreadCheckedPlayer player = player();
        long duration = player == null ? 0L : player.getDuration();
        return duration > 0L ? (int) duration : 0;
    }

    @Override
    public final int getVideoWidth() {
        return this.videoWidth;
    }

    @Override
    public final int getVideoHeight() {
        return this.videoHeight;
    }

    @Override
    public final int getBufferPercentage() {
        int duration = getDuration();
        ThreadCheckedPlayer player = player();
        return duration == 0 ? 0 : (int) Math.min(100L, player.getBufferedPosition() * 100L / duration);
    }

    @Override
    public final long getBytesTransferred() {
        return this.playerHolder == null ? 0L : this.playerHolder.getDownloadedBytes();
    }

    @Override
    public final long getTotalBytes() {
        return this.playerHolder == null ? 0L : this.playerHolder.getBytesBuffered();
    }

    @Override
    public final long getBufferedMillis() {
        ThreadCheckedPlayer player = player();
        return player == null ? 0L : player.getTotalBufferedDuration();
    }

    @Override
    public final String getPlayerName() {
        return "PlayerVideoView";
    }

    @Override
    public final void applyVolume() {
        BrowserUtils.mainHandler.post(new CallbackRunnable2(this, 2));
    }

    /** Plays once buffered; the receiver hears the play and is ticked while it runs. */
    @Override
    public final void play() {
        ThreadCheckedPlayer player = player();
        if (player == null) {
            return;
        }
        player.internalPlayer.setPlayWhenReady(true);
        this.playbackStats.started = true;
        this.audioFocus.playing = true;
        this.audioFocus.updateAudioFocus();
        BrowserUtils.mainHandler.post(new CallbackRunnable2(this, 3));
        BrowserUtils.mainHandler.post(new CallbackRunnable2(this, 5));
    }

    @Override
    public final void pause() {
        ThreadCheckedPlayer player = player();
        if (player == null) {
            return;
        }
        player.internalPlayer.setPlayWhenReady(false);
        this.audioFocus.playing = false;
        this.audioFocus.updateAudioFocus();
        BrowserUtils.mainHandler.post(new CallbackRunnable2(this, 4));
    }

    @Override
    public final void seekTo(int positionMs) {
        ThreadCheckedPlayer player = player();
        if (player != null) {
            player.seekTo(player.getCurrentItemIndex(), positionMs);
        }
    }

    @Override
    public final void setListener(ResultReceiver listener) {
        this.receiver = listener;
    }

    @Override
    public final void setVideoPath(String videoUrl) {
        loadUrl(videoUrl, new String[] {videoUrl}, null);
    }

    /** Prepares the player on urls; the first that the holder plays is urls[0]. */
    @Override
    public final void loadUrl(String url, String[] urls, Integer orientation) {
        if (url == null) {
            return;
        }
        if (this.playerHolder == null) {
            this.playerHolder = new PlayerHolder(getContext(), this.config, this.ownerView, this);
        }
        Uri[] uris = new Uri[urls.length];
        for (int i = 0; i < urls.length; i++) {
            uris[i] = Uri.parse(urls[i]);
        }
        this.playerHolder.prepare(uris, ByteBuffer.allocate(0), true);
    }

    /** Releases the player as the preloader does: callback cleared and listener removed first. */
    @Override
    public final void destroy() {
        PlayerHolder holder = this.playerHolder;
        if (holder == null) {
            return;
        }
        holder.callback = null;
        ThreadCheckedPlayer player = holder.player;
        if (player != null) {
            player.internalPlayer.removeListener(holder);
            player.internalPlayer.release();
            holder.player = null;
            PlayerHolder.activeCount.decrementAndGet();
        }
        this.playerHolder = null;
        this.audioFocus.playing = false;
        this.audioFocus.updateAudioFocus();
    }

    @Override
    public final void setScale(float x, float y) {
    }

    @Override
    public final void onProgress(int currentLength) {
    }

    /** The receiver hears the video's size. */
    @Override
    public final void onSizeChanged(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        BrowserUtils.mainHandler.post(new DispatchRunnable2(this, width, height, 1));
    }

    @Override
    public final void onSeek(long newPosition, boolean isVideoKeyFrame) {
    }

    @Override
    public final void onIoError(IOException ex) {
        onFailure(null, ex);
    }

    /** The receiver hears the error, and its ticks stop. */
    @Override
    public final void onFailure(String videoUrl, Exception cause) {
        ResultReceiver receiver = this.receiver;
        if (receiver != null) {
            receiver.timedNotifier.cancel();
            receiver.report("error", new String[] {"what", String.valueOf(cause)});
        }
    }

    /** Playback reached its end: the receiver's ticks stop and it hears the end. */
    @Override
    public final void onComplete() {
        ResultReceiver receiver = this.receiver;
        if (receiver != null) {
            receiver.timedNotifier.cancel();
            receiver.onFinish();
        }
        this.audioFocus.playing = false;
        this.audioFocus.updateAudioFocus();
    }
}
