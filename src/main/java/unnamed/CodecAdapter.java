/*
 * One class serves several roles, chosen by the constructor used and recorded in kind, with the
 * two untyped fields callback and handler holding that role's objects. Kind 6 wraps a MediaCodec
 * and forwards the codec interface calls to it, registering it with a loudness controller on API
 * 35 and above. Kind 0 wraps a selection state together with a key-to-SessionParams map. Kind 5
 * pairs a GoogleApiHelper with a process-wide WorkStore. createRenderer builds per-format track
 * info, video-style for kind 7 and language-style otherwise. Each method casts the fields to the
 * type it expects without checking, so calling it on an adapter of another role throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CodecAdapter
implements ValueCallback2,
CodecWrapper,
TrackRendererFactory
{
    /**
     * Chooses the branch in constructor (int, Context) and in createRenderer. It is set to 6 by
     * the codec constructor and 0 by the selection-state constructor; the other constructors take
     * it from the caller.
     */
    public final int kind;

    /**
     * Main wrapped object: a MediaCodec, SelectionState, GoogleApiHelper, Context or whatever the
     * three-argument constructor receives.
     */
    public final Object callback;

    /**
     * Secondary object whose type depends on the role: LoudnessController, key map, WorkStore,
     * per-renderer int array, language String, EventPayload or EventSource.
     */
    public Object handler;

    /**
     * The registration with controller here is undone in flush2 just before the codec is released,
     * so the two API 35 checks must stay paired.
     */
    public CodecAdapter(MediaCodec codec, LoudnessController controller)
    {
        super();
        kind = 6;
        callback = codec;
        handler = controller;
        int androidVersion = ArraySearch.SDK_INT;
        if (androidVersion >= 35)
        {
            if (controller != null)
            {
                controller.addCodec(codec);
            }
        }
    }

    /**
     * Builds the key-to-SessionParams map for state, walking indices 0 to flags.size() - 1 and
     * looking each key up through state.keyAt.
     */
    public CodecAdapter(SelectionState state, SparseArray sparseArray)
    {
        super();
        kind = 0;
        callback = state;
        SparseBooleanArray flags = state.flags;
        SparseArray wrappers = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++)
        {
            int keyAt = state.keyAt(i);
            SessionParams commWrapper = (SessionParams)sparseArray.get(keyAt);
            // Fails fast with NullPointerException when sparseArray has no entry for a key that
            // state reports.
            commWrapper.getClass();
            wrappers.append(keyAt, commWrapper);
        }
        handler = wrappers;
    }

    /**
     * Only type 5 fills handler; any other type stores the context in callback and leaves handler
     * null.
     */
    public CodecAdapter(int type, Context context)
    {
        super();
        kind = type;
        switch (type)
        {
            case 5:
            callback = new GoogleApiHelper(context,PlayServicesUtil.INSTANCE);
            WorkStore store;
            // Locking on the class makes the null check and the creation one step, so concurrent
            // constructors share one WorkStore and schedule the daily task once.
            synchronized (WorkStore.class)
            {
                String str = StringDecoder.decode(-2259732618278965L);
                if (WorkStore.instance == null)
                {
                    // The long-lived singleton keeps the application context rather than the one
                    // the caller passed in.
                    context = context.getApplicationContext();

                    WorkStore created = new WorkStore();
                    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
                    created.second = scheduler;
                    created.third = Executors.newSingleThreadExecutor();
                    created.first = context;
                    // Runs once a day
                    scheduler.scheduleAtFixedRate(new DispatchTask5(created,10),0L,86400L,TimeUnit.SECONDS);
                    // Published only after the scheduler has started; the first run has no initial
                    // delay.
                    WorkStore.instance = created;
                }
                store = WorkStore.instance;
            }
            handler = store;
            break;

            default:
            callback = context;
            break;
        }
    }

    public CodecAdapter(int type, Object o, Object o2)
    {
        super();
        kind = type;
        callback = o;
        handler = o2;
    }

    /**
     * Hands the stored SessionParams and EventPayload to a StreamListener; valid only when the
     * three-argument constructor received those types.
     */
    @Override
    public final void accept(Object listener)
    {
        ((StreamListener)listener).onEvent((SessionParams)callback, (EventPayload)handler);
    }

    /**
     * Wraps state and the collector's event wrappers in a new kind 0 adapter, which isEnabled can
     * then query, and passes it along with handler as the event source.
     */
    public final void onFinished(Object listener, SelectionState state)
    {
        StreamListener streamListener = (StreamListener)listener;
        SparseArray wrappers = ((EventCollector)callback).eventWrappers;
        CodecAdapter events = new CodecAdapter(state, wrappers);
        streamListener.onEvents((EventSource)handler, events);
    }

    @Override
    public final ByteBuffer getInputBuffer2(int index)
    {
        return ((MediaCodec)callback).getInputBuffer(index);
    }

    /**
     * With a timeout of 0 this never waits; it returns a negative status such as
     * MediaCodec.INFO_TRY_AGAIN_LATER when no input buffer is free.
     */
    @Override
    public final int dequeueInputBuffer2()
    {
        return ((MediaCodec)callback).dequeueInputBuffer(0L);
    }

    /**
     * The offset is always 0.
     */
    @Override
    public final void queueInputBuffer2(int index, int size, long presentationTimeUs, int flags)
    {
        ((MediaCodec)callback).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Kind 5: the stored id getResult yields, waited for. It blocks, so it must not run on the
     * main thread; null when the id cannot be read.
     */
    public final NamedVersion getAdInfo()
    {
        try
        {
            return (NamedVersion) AdEventListener2.toFuture(getResult()).get();
        }
        catch (Exception e)
        {
            // Every exception, whether from interruption or from a failed task, ends in null.
            return null;
        }
    }

    /**
     * Attaches a FieldWriter continuation over this adapter to the helper's task through a
     * ContinuationListener on the default executor, then calls notifyIfComplete on the source
     * task; callers get the new result task rather than the source task.
     */
    public final CompletableTask getResult()
    {
        CompletableTask task = ((GoogleApiHelper)callback).requestResult();
        FieldWriter continuation = new FieldWriter(this);
        task.getClass();
        TaskExecutor executor = TaskExecutors.defaultExecutor;
        CompletableTask result = new CompletableTask();
        ContinuationListener listener = new ContinuationListener(executor, continuation, result, 1);
        task.listeners.enqueue(listener);
        task.notifyIfComplete();
        return result;
    }

    /**
     * Only detaches the output surface; the codec is neither stopped nor released.
     */
    @Override
    public final void stop()
    {
        ((MediaCodec)callback).detachOutputSurface();
    }

    /**
     * For kind 7 it first finds maxPixels, the smallest pixel count among formats that reach 98%
     * of the size they would have when fitted inside maxWidth by maxHeight. It then marks each
     * format as within or over that limit. Other kinds pair every format with the language in
     * handler.
     */
    @Override
    public final EmptyList createRenderer(int rendererIndex, TrackGroup group, int[] formatSupport)
    {
        Object params = callback;
        switch (kind)
        {
            case 7:
            {
                int groupSupport = ((int[])handler)[rendererIndex];
                TrackSelectionParameters2 parameters = (TrackSelectionParameters2)params;
                int maxWidth = parameters.maxWidth;
                // Stays Integer.MAX_VALUE when either bound is unset or no format qualifies; every
                // format then counts as within the limit.
                int maxPixels = Integer.MAX_VALUE;
                if (maxWidth != Integer.MAX_VALUE)
                {
                    int maxHeight = parameters.maxHeight;
                    if (maxHeight != Integer.MAX_VALUE)
                    {
                        for (int i = 0; i < group.length; i++)
                        {
                            Config2 format = group.formats[i];
                            int width = format.width;
                            if (width > 0)
                            {
                                int height = format.height;
                                if (height > 0)
                                {
                                    int boundHeight;
                                    int boundWidth;
                                    // Swap the bounds when format and limits differ in orientation
                                    if ((width > height) != (maxWidth > maxHeight))
                                    {
                                        boundHeight = maxWidth;
                                        boundWidth = maxHeight;
                                    }
                                    else
                                    {
                                        boundWidth = maxWidth;
                                        boundHeight = maxHeight;
                                    }
                                    // Fits the format's aspect ratio inside the bounds, with the
                                    // other side rounded up by ceiling division. Example with
                                    // bounds 1280x720: a 640x480 format gives 460800 < 614400, so
                                    // point = (960, 720); 640 < 940, so it does not qualify. A
                                    // 1920x1080 format gives point (1280, 720) and qualifies with
                                    // 2073600 pixels.
                                    int scaledByHeight = width * boundHeight;
                                    int scaledByWidth = height * boundWidth;
                                    Point point;
                                    if (scaledByHeight >= scaledByWidth)
                                    {
                                        point = new Point(boundWidth, (scaledByWidth + width - 1) / width);
                                    }
                                    else
                                    {
                                        point = new Point((scaledByHeight + height - 1) / height, boundHeight);
                                    }
                                    int pixels = width * height;
                                    // Both sides must reach 98% of the fitted size, truncated to
                                    // int; among qualifying formats the smallest pixel count is
                                    // kept.
                                    if (width >= (int)(point.x * 0.98F) && height >= (int)(point.y * 0.98F) && pixels < maxPixels)
                                    {
                                        maxPixels = pixels;
                                    }
                                }
                            }
                        }
                    }
                }
                // Checks the initial capacity of 4 used for the items array below.
                ArgChecks.checkNonNegative(4, StringDecoder.decode(-1070438994147381L));
                Object[] items = new Object[4];
                int count = 0;
                for (int i = 0; i < group.length; i++)
                {
                    int area = group.formats[i].getArea();
                    // An area of -1 counts as over any set limit.
                    boolean withinLimit = maxPixels == Integer.MAX_VALUE || area != -1 && area <= maxPixels;
                    VideoTrackInfo info = new VideoTrackInfo(rendererIndex, group, i, parameters, formatSupport[i], withinLimit);
                    int length = items.length;
                    int newCount = count + 1;
                    // Grow the backing array when it is full
                    int capacity = BaseArrayBuilder.growCapacity(length, newCount);
                    if (capacity > length)
                    {
                        items = Arrays.copyOf(items, capacity);
                    }
                    items[count] = info;
                    count = newCount;
                }
                // Only the first count slots are passed on, so the spare capacity left by growth
                // is ignored.
                return EmptyHolder.fromArray(count, items);
            }
            default:
            {
                ArgChecks.checkNonNegative(4, StringDecoder.decode(-1070438994147381L));
                Object[] items = new Object[4];
                int count = 0;
                for (int i = 0; i < group.length; i++)
                {
                    int support = formatSupport[i];
                    TrackSelectionParameters2 parameters = (TrackSelectionParameters2)params;
                    // handler must hold a String here; a ClassCastException is thrown otherwise.
                    String language = (String)handler;
                    LanguageTrackInfo info = new LanguageTrackInfo(rendererIndex, group, i, parameters, support, language);
                    int length = items.length;
                    int newCount = count + 1;
                    // Grow the backing array when it is full
                    int capacity = BaseArrayBuilder.growCapacity(length, newCount);
                    if (capacity > length)
                    {
                        items = Arrays.copyOf(items, capacity);
                    }
                    items[count] = info;
                    count = newCount;
                }
                return EmptyHolder.fromArray(count, items);
            }
        }
    }

    @Override
    public final void setOutputSurface2(Surface surface)
    {
        ((MediaCodec)callback).setOutputSurface(surface);
    }

    @Override
    public final ByteBuffer getOutputBuffer2(int index)
    {
        return ((MediaCodec)callback).getOutputBuffer(index);
    }

    @Override
    public final MediaFormat getOutputFormat2()
    {
        return ((MediaCodec)callback).getOutputFormat();
    }

    @Override
    public final void setParameters2(Bundle bundle)
    {
        ((MediaCodec)callback).setParameters(bundle);
    }

    /**
     * Only flushes the codec; releasing it happens in flush2.
     */
    @Override
    public final void release()
    {
        ((MediaCodec)callback).flush();
    }

    /**
     * The offset and flags passed to the codec are always 0.
     */
    @Override
    public final void queueSecureInputBuffer2(int index, CryptoInfoHolder low, long presentationTimeUs)
    {
        MediaCodec.CryptoInfo cryptoInfo = low.cryptoInfo;
        ((MediaCodec)callback).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, 0);
    }

    /**
     * Tears the codec down: it is stopped first only on API 30 to 32, then removed from the
     * controller on API 35 and above, then released.
     */
    @Override
    public final void flush2()
    {
        LoudnessController controller = (LoudnessController)this.handler;
        MediaCodec loudnessCodec = (MediaCodec)callback;

        try
        {
            int androidVersion = ArraySearch.SDK_INT;
            if (androidVersion >= 30 && androidVersion < 33)
            {
                loudnessCodec.stop();
            }
        }
        finally
        {
            // Runs even when stop throws, so unregistering and release are not skipped.
            if (ArraySearch.SDK_INT >= 35)
            {
                if (controller != null)
                    controller.removeCodec(loudnessCodec);
            }
            loudnessCodec.release();
        }
    }

    /**
     * Renders the buffer at the given timestamp in nanoseconds; dropOutputBuffer releases a buffer
     * without rendering it.
     */
    @Override
    public final void releaseOutputBuffer2(int index, long renderTimestampNs)
    {
        ((MediaCodec)callback).releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public final void dropOutputBuffer(int index)
    {
        ((MediaCodec)callback).releaseOutputBuffer(index, false);
    }

    /**
     * Retries at once while the codec reports INFO_OUTPUT_BUFFERS_CHANGED (-3), so callers see
     * only a buffer index or another status such as INFO_TRY_AGAIN_LATER; a timeout of 0 means no
     * waiting.
     */
    @Override
    public final int dequeueOutputBuffer2(MediaCodec.BufferInfo info)
    {
        MediaCodec callback;
        int i = 0;
        do {
            callback = ((MediaCodec)this.callback);
            i = callback.dequeueOutputBuffer(info, 0L);
        } while (i == -3);

        return i;
    }

    @Override
    public final void setVideoScalingMode(int scalingMode)
    {
        ((MediaCodec)callback).setVideoScalingMode(scalingMode);
    }

    /**
     * Keys missing from flags read as false, which is SparseBooleanArray's default.
     */
    public final boolean isEnabled(int key)
    {
        return ((SelectionState)callback).flags.get(key);
    }

    /**
     * Returns false for any format.
     */
    @Override
    public final boolean hasFormat(FieldWriter format)
    {
        return false;
    }
}
