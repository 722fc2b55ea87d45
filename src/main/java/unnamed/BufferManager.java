package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

/** Hands filled input buffers straight to the codec on the calling thread. */
public final class BufferManager {
    public final MediaCodec codec;

    public BufferManager(MediaCodec codec) {
        this.codec = codec;
    }

    public final void queueBuffer(int index, int size, long presentationTimeUs, int flags) {
        this.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    public final void queueSecureBuffer(int index, CryptoInfoHolder info, long presentationTimeUs) {
        this.codec.queueSecureInputBuffer(index, 0, info.cryptoInfo, presentationTimeUs, 0);
    }

    public final void applyParameters(Bundle parameters) {
        this.codec.setParameters(parameters);
    }

    /** Queueing happens at once, so there is never a stored error to throw. */
    public final void checkErrors() {
    }

    public final void onConfigured() {
    }

    public final void onFlushStart() {
    }

    public final void onShutdownStart() {
    }
}
