package unnamed;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A video view that plays one source. Subclasses wrap a player; commands from the page (play,
 * pause, seek, volume and placement) arrive through these methods.
 */
public abstract class HostCallbacks extends TextureView {
    public final AudioFocusController audioFocus;
    public final PlaybackStats playbackStats = new PlaybackStats();

    /** Whether playback was ever started. */
    public static final class PlaybackStats {
        public boolean started;
    }

    public HostCallbacks(Context context) {
        super(context);
        this.audioFocus = new AudioFocusController(context, this);
    }

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract int getBufferPercentage();

    public abstract long getBytesTransferred();

    public abstract long getTotalBytes();

    public abstract long getBufferedMillis();

    public abstract String getPlayerName();

    /** Applies the volume that audioFocus now allows. */
    public abstract void applyVolume();

    public abstract void play();

    public abstract void pause();

    public abstract void seekTo(int positionMs);

    public abstract void setListener(ResultReceiver listener);

    public abstract void setVideoPath(String videoUrl);

    /** Plays url; urls are the alternatives the page gave, and orientation the one it asked for. */
    public void loadUrl(String url, String[] urls, Integer orientation) {
        setVideoPath(url);
    }

    /** Stops playback and drops the source. */
    public abstract void destroy();

    public abstract void setScale(float x, float y);

    /** The current screen orientation of the view's configuration. */
    public int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            setLayoutParams(params);
        }
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    /** Places the view in its frame; gravity is one of the android.view.Gravity constants. */
    public void setGravity(int gravity) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
            setLayoutParams(params);
        }
    }
}
