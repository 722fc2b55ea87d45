package unnamed;

import android.content.Context;
import android.os.Handler;

/** The audio track's renderer (track type 1); message 2 sets its output volume. */
public final class AudioRenderer extends RendererConfig {
    public final Context context;
    public final BufferPool decoders;
    public final Handler eventHandler;
    public final TrackListener listener;
    public final SessionConfig output;

    public AudioRenderer(Context context, BufferPool decoders, Handler eventHandler, TrackListener listener, SessionConfig output) {
        super(1);
        this.context = context;
        this.decoders = decoders;
        this.eventHandler = eventHandler;
        this.listener = listener;
        this.output = output;
    }

    @Override
    public final String getName() {
        return "AudioRenderer";
    }

    @Override
    public final int getFormatSupport(Config2 format) {
        return this.decoders.formatSupport(format, "audio");
    }

    @Override
    public final void handle(int messageType, Object payload) {
        if (messageType == 2) {
            this.output.volume = (Float) payload;
        }
    }
}
