package unnamed;

import android.util.Pair;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Stream closing, ZIP record lookup and duration clamping helpers. */
public final class IoUtils implements Provider2 {
    public static final IoUtils INSTANCE = new IoUtils();
    /** Largest millisecond value a duration holds. */
    public static final long MAX_MILLIS = 4611686018427387903L;

    @Override
    public final Object get() {
        return this;
    }

    /**
     * Emits each item of the list, in order, to the invoker's collector; returns the suspension
     * marker when an emit suspends, otherwise Unit.
     */
    public static Object collectItems(java.util.List items, ScopedInvoker invoker, Continuation continuation) {
        for (Object item : items) {
            if (invoker.collectorAction.emit(item, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Emits what the producer's channel holds to collector, then every later value until the
     * channel closes; returns the suspension marker while it is open. With consume, a failing emit
     * closes the channel with that failure. An emit that suspends holds back the values after it
     * until it resumes; continuation is resumed once, when the channel has closed.
     */
    public static Object collectSuspending(FlowCollector collector, ProducerCoroutine producer, boolean consume, Continuation continuation) {
        BufferedChannel channel = (BufferedChannel) producer.channel;
        // Resumed by a suspended emit, or by the channel's close: goes on with what the channel
        // holds, and ends the collection once it has closed.
        Continuation resume = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                Throwable failure = ResultBox.getThrowable(result);
                Object outcome = result;
                if (failure == null) {
                    try {
                        outcome = collectSuspending(collector, producer, consume, continuation);
                    } catch (Throwable e) {
                        outcome = new FailureValue(e);
                    }
                } else if (consume) {
                    channel.close(failure);
                }
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    continuation.resumeWith(outcome);
                }
            }
        };
        synchronized (channel) {
            try {
                while (!channel.buffer.isEmpty()) {
                    if (collector.emit(channel.buffer.pollFirst(), resume) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
            } catch (RuntimeException e) {
                if (consume) {
                    channel.close(e);
                }
                throw e;
            }
            if (!channel.closed) {
                channel.collector = collector;
                channel.waiter = resume;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        if (channel.cause != null) {
            MiscUtils.throwIfFailure(new FailureValue(channel.cause));
        }
        return UnitValue.INSTANCE;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Closes closeable; a failure while cause is already being thrown is added to cause. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    public static long clampMillis(long millis) {
        return Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis));
    }

    public static void checkLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    /**
     * Finds the ZIP End of Central Directory record in the last 22 + maxCommentSize bytes of the
     * file. Returns the record (little endian) and its offset in the file, or null if none is
     * there.
     */
    public static Pair findZipEndOfCentralDirectory(RandomAccessFile file, int maxCommentSize) throws IOException {
        if (maxCommentSize < 0 || maxCommentSize > 65535) {
            throw new IllegalArgumentException("maxCommentSize: " + maxCommentSize);
        }
        long fileSize = file.length();
        if (fileSize < 22L) {
            return null;
        }
        maxCommentSize = (int) Math.min(maxCommentSize, fileSize - 22L);
        ByteBuffer buffer = ByteBuffer.allocate(22 + maxCommentSize).order(ByteOrder.LITTLE_ENDIAN);
        long bufferOffset = fileSize - buffer.capacity();
        file.seek(bufferOffset);
        file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        int emptyCommentStart = buffer.capacity() - 22;
        for (int commentLength = 0; commentLength <= maxCommentSize; commentLength++) {
            int start = emptyCommentStart - commentLength;
            // The record starts with signature 0x06054b50 and ends with the comment length.
            if (buffer.getInt(start) == 0x06054b50 && (buffer.getShort(start + 20) & 0xFFFF) == commentLength) {
                buffer.position(start);
                ByteBuffer eocd = buffer.slice().order(ByteOrder.LITTLE_ENDIAN);
                return Pair.create(eocd, bufferOffset + start);
            }
        }
        return null;
    }
}
