/*
 * Drives a MediaCodec in asynchronous mode. configureAndStart starts a HandlerThread, registers
 * AsyncCallback on it, and then configures and starts the codec. The dequeue methods then run on
 * the caller's thread: they rethrow any error stored in AsyncCallback and pop from its index,
 * BufferInfo and format queues, all under callback.lock, returning -1 when nothing is ready.
 * Queued input goes through BufferManager. state moves from 0 to 1 in configureAndStart and to 2
 * in flush2, which shuts the callback down and releases the codec, while release flushes and
 * restarts the codec.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import java.nio.ByteBuffer;

public final class MediaCodecAsyncAdapter implements CodecWrapper {

    public final MediaCodec codec;
    public final AsyncCallback callback;
    public final BufferManager bufferManager;
    public final LoudnessController surfaceListener;
    /**
     * Set once the codec has been released, so a second flush2 call skips stop and release.
     */
    public boolean released;
    /**
     * 0 after construction, 1 once configureAndStart has finished and 2 after flush2; only state 1
     * makes flush2 shut the callback down.
     */
    public int state;

    public MediaCodecAsyncAdapter(MediaCodec codec, HandlerThread thread, BufferManager bufferManager, LoudnessController surfaceListener) {
        this.codec = codec;
        callback = new AsyncCallback(thread);
        this.bufferManager = bufferManager;
        this.surfaceListener = surfaceListener;
        state = 0;
    }

    public static void configureAndStart(MediaCodecAsyncAdapter adapter, MediaFormat format, Surface surface, int flags) {
        AsyncCallback callback = adapter.callback;
        // Requires that no handler is set yet, which holds only before this adapter's first start.
        ParcelUtils.checkStateTrue(callback.handler == null);
        HandlerThread thread = callback.thread;
        // The thread must be started before getLooper can return its looper, and MediaCodec needs
        // setCallback before configure to run in asynchronous mode.
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        MediaCodec codec = adapter.codec;
        codec.setCallback(callback, handler);
        callback.handler = handler;
        Trace.beginSection(StringTable.get(-983968417577013L));
        codec.configure(format, surface, null, flags);
        Trace.endSection();
        // BufferManager is notified after configure and before start.
        adapter.bufferManager.onConfigured();
        Trace.beginSection(StringTable.get(-984032842086453L));
        codec.start();
        Trace.endSection();

        // On SDK 35 and above the codec is added to the LoudnessController when one was given;
        // flush2 removes it under the same condition.
        if (ArraySearch.SDK_INT >= 35) {
            LoudnessController surfaceListener = adapter.surfaceListener;

            if (surfaceListener != null) {
                surfaceListener.addCodec(codec);
            }
        }
        // Set only after start returns, so a throw during configure or start leaves state 0, and
        // flush2 then only releases the codec.
        adapter.state = 1;
    }

    /**
     * States 1 and 2 get fixed texts; any other value, such as 0, is written out as its number
     * along with fixed text.
     */
    public static String describeState(int state, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        if (state == 1) {
            sb.append(StringTable.get(-983869633329205L));
        }
        else if (state == 2) {
            sb.append(StringTable.get(-983895403132981L));
        }
        else {
            StringHelpers.appendInt(-983921172936757L, sb, state);
            sb.append(StringTable.get(-983959827642421L));
        }
        return sb.toString();
    }

    @Override
    public final void releaseOutputBuffer2(int index, long renderTimestampNs) {
        // Renders the buffer at the given timestamp in nanoseconds instead of dropping it.
        codec.releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public final void queueSecureInputBuffer2(int index, CryptoInfoHolder cryptoInfoHolder, long presentationTimeUs) {
        bufferManager.queueSecureBuffer(index, cryptoInfoHolder, presentationTimeUs);
    }

    @Override
    public final void queueInputBuffer2(int index, int size, long presentationTimeUs, int flags) {
        bufferManager.queueBuffer(index, size, presentationTimeUs, flags);
    }

    @Override
    public final MediaFormat getOutputFormat2() {
        // Throws IllegalStateException while no current format is held.
        AsyncCallback callback = this.callback;
        synchronized (callback.lock) {
            MediaFormat mediaFormat = callback.currentFormat;
            if (mediaFormat == null) {
                throw new IllegalStateException();
            }
            return mediaFormat;
        }
    }

    @Override
    public final int dequeueOutputBuffer2(MediaCodec.BufferInfo bufferInfo) {
        // BufferManager errors are checked first, then the stored errors in a fixed order:
        // internal, codec, crypto. Each one is cleared before it is thrown, so a single failure
        // surfaces on only one call.
        bufferManager.checkErrors();
        AsyncCallback callback = this.callback;
        synchronized (callback.lock) {
            IllegalStateException internalError = callback.internalError;
            if (internalError != null) {
                callback.internalError = null;
                throw internalError;
            }
            MediaCodec.CodecException codecError = callback.codecError;
            if (codecError != null) {
                callback.codecError = null;
                throw codecError;
            }
            MediaCodec.CryptoException cryptoError = callback.cryptoError;
            if (cryptoError != null) {
                callback.cryptoError = null;
                throw cryptoError;
            }
            // While a flush is pending or after shutdown, -1 is returned and the queues are left
            // untouched.
            boolean unavailable = callback.pendingFlushCount > 0L || callback.shutdown;
            int result = -1;
            if (!unavailable) {
                Reader2 availableOutputIndexes = callback.availableOutputIndexes;
                // The queue is a ring buffer where head equal to tail means empty, and head wraps
                // through mask; with mask 7, a head of 7 moves to 0.
                boolean queueEmpty = availableOutputIndexes.head == availableOutputIndexes.tail;
                result = -1;
                if (!queueEmpty) {
                    if (availableOutputIndexes.head == availableOutputIndexes.tail) {
                        throw new ArrayIndexOutOfBoundsException();
                    }
                    int dequeued = ((int[]) availableOutputIndexes.array)[availableOutputIndexes.head];
                    availableOutputIndexes.head = (availableOutputIndexes.head + 1 & availableOutputIndexes.mask);
                    // A non-negative value is a buffer index whose BufferInfo was queued with it.
                    // Its fields are copied into the caller's object, which requires a current
                    // format.
                    if (dequeued >= 0) {
                        ParcelUtils.checkStateNotNull(callback.currentFormat);
                        MediaCodec.BufferInfo bufferInfo2 = (MediaCodec.BufferInfo) callback.bufferInfos.remove();
                        bufferInfo.set(bufferInfo2.offset, bufferInfo2.size, bufferInfo2.presentationTimeUs, bufferInfo2.flags);
                        result = dequeued;
                    }
                    else {
                        result = dequeued;
                        // -2 is MediaCodec.INFO_OUTPUT_FORMAT_CHANGED: the next queued format
                        // becomes current, and getOutputFormat2 then returns it. Other negative
                        // values are passed back unchanged.
                        if (dequeued == -2) {
                            callback.currentFormat = (MediaFormat) callback.formats.remove();
                            result = dequeued;
                        }
                    }
                }
            }
            return result;
        }
    }

    @Override
    public final void setOutputSurface2(Surface outputSurface) {
        codec.setOutputSurface(outputSurface);
    }

    @Override
    public final void setParameters2(Bundle bundle) {
        bufferManager.applyParameters(bundle);
    }

    @Override
    public final void setVideoScalingMode(int scalingMode) {
        codec.setVideoScalingMode(scalingMode);
    }

    @Override
    public final ByteBuffer getInputBuffer2(int index) {
        return codec.getInputBuffer(index);
    }

    @Override
    public final ByteBuffer getOutputBuffer2(int index) {
        return codec.getOutputBuffer(index);
    }

    @Override
    public final int dequeueInputBuffer2() {
        bufferManager.checkErrors();
        AsyncCallback callback = this.callback;
        synchronized (callback.lock) {
            IllegalStateException internalError = callback.internalError;
            if (internalError != null) {
                callback.internalError = null;
                throw internalError;
            }
            MediaCodec.CodecException codecError = callback.codecError;
            if (codecError != null) {
                callback.codecError = null;
                throw codecError;
            }
            MediaCodec.CryptoException cryptoError = callback.cryptoError;
            if (cryptoError != null) {
                callback.cryptoError = null;
                throw cryptoError;
            }
            // Same error and availability rules as dequeueOutputBuffer2, but an input index is
            // returned directly, with no BufferInfo or format handling.
            final boolean unavailable = callback.pendingFlushCount > 0L || callback.shutdown;
            int result = -1;
            if (!unavailable) {
                final Reader2 availableInputIndexes = callback.availableInputIndexes;
                final boolean queueEmpty = availableInputIndexes.head == availableInputIndexes.tail;
                result = -1;
                if (!queueEmpty) {
                    if (availableInputIndexes.head == availableInputIndexes.tail) {
                        throw new ArrayIndexOutOfBoundsException();
                    }
                    final int dequeued = ((int[])availableInputIndexes.array)[availableInputIndexes.head];
                    availableInputIndexes.head = (availableInputIndexes.head + 1 & availableInputIndexes.mask);
                    return dequeued;
                }
            }
            return result;
        }
    }


    @Override
    public final void dropOutputBuffer(int index) {
        // Passing false hands the buffer back to the codec without rendering it.
        codec.releaseOutputBuffer(index, false);
    }

    @Override
    public final void release() {
        // Order matters. BufferManager is told before the flush. pendingFlushCount is raised under
        // the lock, so both dequeue methods return -1 while it stays above zero. DispatchTask5 is
        // posted to the callback thread, which needs the handler from configureAndStart. start is
        // called again because an asynchronous codec stays idle after flush.
        bufferManager.onFlushStart();
        codec.flush();

        synchronized (callback.lock) {
            callback.pendingFlushCount++;
            Handler handler = callback.handler;
            int sdkInt = ArraySearch.SDK_INT;
            handler.post(new DispatchTask5(callback, 14));
        }
        codec.start();
    }

    @Override
    public final boolean hasFormat(FieldWriter format) {
        final AsyncCallback callback = this.callback;
        synchronized (callback.lock) {
            // Stores the format as pending on the callback under its lock and always reports true.
            callback.pendingFormat = format;
            return true;
        }
    }

    @Override
    public final void flush2() {
        // state becomes 2 even when the adapter never started, and the finally block releases the
        // codec whether or not the shutdown steps throw.
        try {
            if (state == 1) {
                bufferManager.onShutdownStart();
                AsyncCallback callback = this.callback;
                synchronized (callback.lock) {
                    callback.shutdown = true;
                    callback.thread.quit();
                    callback.clearState();
                }
            }

            state = 2;
        }
        finally {
            if (!released) {
                try {
                    int sdkInt = ArraySearch.SDK_INT;
                    // stop runs before release only on SDK 30 to 32, and the inner finally still
                    // releases the codec and sets released if stop throws.
                    if (sdkInt >= 30 && sdkInt < 33) {
                        codec.stop();
                    }
                }
                finally {
                    if (ArraySearch.SDK_INT >= 35) {
                        LoudnessController surfaceListener = this.surfaceListener;
                        if (surfaceListener != null) {
                            surfaceListener.removeCodec(codec);
                        }
                    }
                    codec.release();
                    released = true;
                }
            }
        }
    }

    @Override
    public final void stop() {
        // Only detaches the output surface; the codec keeps running.
        codec.detachOutputSurface();
    }

}
