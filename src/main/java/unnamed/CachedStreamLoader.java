/*
 * Downloads a URL into an in-memory ByteBuffer for an ad web view and posts progress and the final
 * result to the main thread. The constructor records the view's ad unit id as cacheKey, its height
 * as maxSize and its user agent, and adds one to activeCount until release is called. load opens
 * an upstream source, wrapped in AdCacheSource when options.debugMode is set, and registers this
 * object as a listener on both the source and the view. It then reads in chunks until end of
 * stream, a full buffer, cancellation or timeout. Upstream sources reported to onDataTransferred
 * are queued in progressHolder, and postProgress reads their response headers.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class CachedStreamLoader extends AdRequester implements TransferListener {
    /**
     * Shared by all instances. Each constructor increments it and release decrements it, so it
     * counts loaders that have not been released.
     */
    public static final AtomicInteger activeCount;
    public final String cacheKey;
    public final String userAgent;
    public final JsonConfig3 options;
    public String currentUrl;
    public final int maxSize;
    public ByteBuffer buffer;
    public final StreamInputAdapter progressHolder;
    public final DurationParser sampler;
    public boolean stateFlag;
    /**
     * Set only when the read loop reaches end of stream, just before the success task is posted.
     */
    public boolean finished;
    /**
     * Set by cancel. load checks it before copying each chunk and again after the copy, and then
     * aborts with an IOException.
     */
    public boolean cancelled;
    public final Object lock;

    public CachedStreamLoader(final AdWebViewInterface activeView, final JsonConfig3 options) {
        super(activeView);
        this.progressHolder = new StreamInputAdapter();
        this.sampler = new DurationParser();
        this.lock = new Object();
        this.options = options;
        this.progressHolder.source = new ArrayList();
        final String adUnitId = activeView.getAdUnitId();
        // A null ad unit id is wrapped as OptionalValue.EMPTY rather than Present before get is
        // called.
        final OptionalValue adUnitIdValue = adUnitId == null ? OptionalValue.EMPTY : new Present(adUnitId);
        StringDecoder.d(-761295838115893L);
        this.cacheKey = (String) adUnitIdValue.get();
        this.maxSize = activeView.getHeight();
        this.userAgent = activeView.getUserAgent();
        CachedStreamLoader.activeCount.incrementAndGet();
    }

    @Override
    public final void onTransferStart(final DataSpec dataSpec, final boolean isNetwork, final int bytes) {
    }

    @Override
    public final void release() {
        CachedStreamLoader.activeCount.decrementAndGet();
    }

    @Override
    public final void onDataTransferred(final BaseDataSource baseDataSource, final DataSpec dataSpec, final boolean isNetwork) {
        // Only DataSourceUpstream instances are queued, because postProgress casts each queued
        // source to that type to read its headers.
        if (baseDataSource instanceof DataSourceUpstream) {
            ((ArrayList) this.progressHolder.source).add((Object)baseDataSource);
        }
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void onTransferEnd(final DataSpec dataSpec, final boolean isNetwork) {
    }

    @Override
    public final boolean load(final String currentUrl) {
        // Kept in a field because postProgress, which runs inside the read loop, needs the URL to
        // build its event.
        this.currentUrl = currentUrl;
        // str is the failure label later passed to reportFailure. It is replaced just before the
        // cancel throw and the timeout throw, so the catch block reports which of the three cases
        // failed.
        String str = StringDecoder.d(-761300133083189L);
        // The hashed URL with a prefix forms the event key. The same key is used for the web view
        // listener, the result task and the progress task.
        final String string = String.valueOf(JsonUtils.hashString(currentUrl, StringDecoder.d(-1763045420300341L)));
        final String string2 = StringDecoder.d(-761862773798965L).concat(string);
        DataSource dataSource = null;
        try {
            final RequestBuilder4 requestBuilder4 = new RequestBuilder4(25);
            final DataSourceUpstream dataSource2 = new DataSourceUpstream(this.userAgent, this.options.batchSize, this.options.maxSize, true, requestBuilder4);
            dataSource = dataSource2;
            dataSource2.addTransferListener(this);
            // Under debugMode the upstream is wrapped in AdCacheSource with cacheKey and maxSize.
            // The transfer listener stays attached to the inner upstream source in both cases.
            if (this.options.debugMode) {
                dataSource = new AdCacheSource(this.context, dataSource2, this.cacheKey, this.maxSize);
            }
            dataSource.open(new DataSpec(Uri.parse(currentUrl), 0L, -1L));
            final AdWebViewInterface adWebViewInterface = (AdWebViewInterface) this.activeView.get();
            if (adWebViewInterface != null) {
                adWebViewInterface.addAdEventListener(string2, this);
            }
            final long currentTimeMillis = System.currentTimeMillis();
            // The progress interval is in milliseconds and the timeout is in seconds; the loop
            // multiplies the timeout by 1000.
            final long longValue = (Long) SharedDefaults.INSTANCE.options.getFlagValue(AppConfig.cacheProgressIntervalMs);
            final long longValue2 = (Long) SharedDefaults.INSTANCE.options.getFlagValue(AppConfig.cacheTimeoutSeconds);
            // options.retryCount sets the buffer capacity, which limits the total bytes kept. Each
            // read asks for no more than the free space, and never more than 8192 bytes.
            this.buffer = ByteBuffer.allocate(this.options.retryCount);
            final byte[] array = new byte[8192];
            long currentTimeMillis2 = currentTimeMillis;
            while (true) {
                final int read = dataSource.read(array, 0, Math.min(this.buffer.remaining(), 8192));
                if (read == -1) {
                    break;
                }
                // A chunk that is read after cancellation is discarded instead of being copied
                // into the buffer.
                synchronized (this.lock) {
                    if (!this.cancelled) {
                        this.buffer.put(array, 0, read);
                    }
                }
                // A full buffer counts as success. Progress is posted and load returns true, but
                // finished is not set and the completion task is not posted.
                if (this.buffer.remaining() <= 0) {
                    this.postProgress();
                    return true;
                }
                // After a cancellation the loop throws, so the catch block reports the failure and
                // the finally block closes the source.
                if (this.cancelled) {
                    str = StringDecoder.d(-761325902886965L);
                    throw new IOException(StringDecoder.d(-761386032429109L) + this.buffer.limit() + StringDecoder.d(-760917880993845L));
                }
                final long currentTimeMillis3 = System.currentTimeMillis();
                // Progress is posted at most once per interval, measured from the last post. With
                // an interval of 1000 ms, that is about once a second.
                if (currentTimeMillis3 - currentTimeMillis2 >= longValue) {
                    this.postProgress();
                    currentTimeMillis2 = currentTimeMillis3;
                }
                // The timeout runs from the start of the read loop, not from the last progress
                // post. With 30 seconds, the first check after 30000 ms have passed throws.
                if (currentTimeMillis3 - currentTimeMillis <= longValue2 * 1000L) {
                    continue;
                }
                str = StringDecoder.d(-760947945764917L);
                throw new IOException(StringDecoder.d(-761016665241653L) + longValue2 + StringDecoder.d(-761128334391349L));
            }
            this.finished = true;
            // At end of stream the sampler derives a duration in milliseconds from the buffer.
            // That duration is cast to int and posted with the URL and the event key.
            final int parseDurationMs = (int) this.sampler.parseDurationMs(this.buffer);
            JsonUtils.mainHandler.post((Runnable)new EventTask(this, currentUrl, string2, parseDurationMs));
            return true;
        }
        catch (Exception ex) {
            // Every exception lands here, including the cancel and timeout ones thrown above. It
            // is logged with its class name and message and passed to reportFailure, and load
            // returns false.
            final Exception ex2 = ex;
            final String canonicalName = ex2.getClass().getCanonicalName();
            final String message = ex2.getMessage();
            final String string3 = StringHelpers.appendStringAndBuild(-761699565041717L, StringHelpers.newBuilderWith(canonicalName), message);
            final StringBuilder builder = new StringBuilder();
            StringHelpers.appendString(-761708154976309L, builder, currentUrl);
            Logger2.logWarn(builder.append(StringDecoder.d(-761806939224117L)).append(string3).toString());
            this.reportFailure(currentUrl, string2, str, string3);
            return false;
        }
        finally {
            // The source is closed on every path. A failure while closing is swallowed, so it
            // cannot replace the return value or the exception already in flight.
            if (dataSource != null) {
                try {
                    dataSource.close();
                }
                catch (Exception ignored) {}
            }
        }
    }

    public final void postProgress() {
        final StreamInputAdapter progressHolder = this.progressHolder;
        final Iterator iterator = ((ArrayList) progressHolder.source).iterator();
        while (iterator.hasNext()) {
            final DataSourceUpstream dataSourceUpstream = (DataSourceUpstream) iterator.next();
            for (final Map.Entry entry : (Set<Map.Entry>) dataSourceUpstream.getResponseHeaders().entrySet()) {
                try {
                    if (StringDecoder.d(-761231413606453L).equalsIgnoreCase((String) entry.getKey())) {
                        // Only the first value of the matching header is parsed. A value that is
                        // not a number is skipped by the catch below.
                        final long parsed = Long.parseLong((String) ((List) entry.getValue()).get(0));
                        progressHolder.offset = Math.max(progressHolder.offset, parsed);
                    }
                }
                catch (RuntimeException ex) {}
            }
            // Each source is removed once read, so its headers are scanned once. offset holds the
            // largest value and persists across calls.
            iterator.remove();
        }
        // The estimate scales the duration by the share of bytes already held. Example: 250000
        // bytes of a 1000000 total with a 60000 ms duration gives round = 15000. If offset is
        // still 0, the float division gives infinity, which Math.round turns into
        // Integer.MAX_VALUE, or NaN when position is also 0, which becomes 0.
        final int n2 = (int) progressHolder.offset;
        final int n3 = (int) this.sampler.parseDurationMs(this.buffer);
        final int position = this.buffer.position();
        final int round = Math.round(position / (float) n2 * n3);
        final int calls = PlayerHolder.callCount.get();
        final int bytesDecoded = PlayerHolder.bytesDecoded.get();
        final String currentUrl = this.currentUrl;
        final String string = String.valueOf(JsonUtils.hashString(currentUrl, StringDecoder.d(-1763045420300341L)));
        // The posted event carries the position, the total, the estimate, the duration and whether
        // the estimate is positive. It also carries the two PlayerHolder counters read just above.
        JsonUtils.mainHandler.post((Runnable)new AnalyticsEventTask(this, currentUrl, StringDecoder.d(-761862773798965L).concat(string), position, n2, (long) round, (long)n3, round > 0, calls, bytesDecoded));
    }

    static {
        activeCount = new AtomicInteger(0);
    }
}
