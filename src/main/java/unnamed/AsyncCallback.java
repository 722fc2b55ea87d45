package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

/**
 * Queues what an asynchronous MediaCodec reports on its own thread, for the dequeue calls to take
 * under lock. While pendingFlushCount is above 0 or after shutdown nothing is handed out.
 */
public final class AsyncCallback extends MediaCodec.Callback {
    public final Object lock = new Object();
    public final HandlerThread thread;
    public Handler handler;
    public final Reader2 availableInputIndexes = new Reader2();
    public final Reader2 availableOutputIndexes = new Reader2();
    public final ArrayDeque bufferInfos = new ArrayDeque();
    public final ArrayDeque formats = new ArrayDeque();
    public MediaFormat currentFormat;
    public Object pendingFormat;
    public long pendingFlushCount;
    public boolean shutdown;
    public IllegalStateException internalError;
    public MediaCodec.CodecException codecError;
    public MediaCodec.CryptoException cryptoError;

    public AsyncCallback(HandlerThread thread) {
        this.thread = thread;
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
        synchronized (this.lock) {
            this.availableInputIndexes.addLast(index);
        }
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        synchronized (this.lock) {
            if (this.pendingFormat instanceof MediaFormat) {
                addOutputFormat((MediaFormat) this.pendingFormat);
                this.pendingFormat = null;
            }
            this.availableOutputIndexes.addLast(index);
            this.bufferInfos.add(info);
        }
    }

    @Override
    public final void onError(MediaCodec codec, MediaCodec.CodecException e) {
        synchronized (this.lock) {
            this.codecError = e;
        }
    }

    @Override
    public final void onCryptoError(MediaCodec codec, MediaCodec.CryptoException e) {
        synchronized (this.lock) {
            this.cryptoError = e;
        }
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        synchronized (this.lock) {
            addOutputFormat(format);
            this.pendingFormat = null;
        }
    }

    /** -2 (format changed) is queued as an output index, matched by the format itself. */
    private void addOutputFormat(MediaFormat format) {
        this.availableOutputIndexes.addLast(-2);
        this.formats.add(format);
    }

    /** Drops everything queued; the last queued format is kept to be reported again. */
    public final void clearState() {
        if (!this.formats.isEmpty()) {
            this.pendingFormat = this.formats.getLast();
        }
        this.availableInputIndexes.clear();
        this.availableOutputIndexes.clear();
        this.bufferInfos.clear();
        this.formats.clear();
    }
}
