package unnamed;

import android.content.Context;
import android.os.Handler;

/** The video track's renderer (track type 2); message 1 gives it the surface to draw on. */
public final class VideoRenderer extends RendererConfig {
    public final Context context;
    public final BufferPool decoders;
    public final Handler eventHandler;
    public final TrackListener listener;
    public Object outputSurface;

    public VideoRenderer(Context context, BufferPool decoders, Handler eventHandler, TrackListener listener) {
        super(2);
        this.context = context;
        this.decoders = decoders;
        this.eventHandler = eventHandler;
        this.listener = listener;
    }

    @Override
    public final String getName() {
        return "VideoRenderer";
    }

    @Override
    public final int getFormatSupport(Config2 format) {
        return this.decoders.formatSupport(format, "video");
    }

    @Override
    public final void handle(int messageType, Object payload) {
        if (messageType == 1) {
            this.outputSurface = payload;
        }
    }
}
