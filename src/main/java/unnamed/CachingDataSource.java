/*
 * Serves a media read either from a locally cached stream or from an upstream DataSource. open()
 * builds a cache request from the URI and looks it up, either asynchronously with an option-chosen
 * timeout or synchronously through the cache service. It keeps the returned stream unless
 * shouldBypassCache rejects it; otherwise it opens upstream, redirected to the URI held in the
 * request. read() and close() then use whichever source open chose, marked by inputStream being
 * non-null. Calls must go open, read, close: a second open, or a read or close while not open,
 * throws IOException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class CachingDataSource extends BaseDataSource {
    public final DataSource upstream;
    public final ServiceHolder2 sourceProvider;
    public final AtomicLong readBytes = new AtomicLong(-1);
    public final Context context;
    public final String cacheKey;
    /**
     * Read once from the DEFER_TRANSFER_START option. When true, transferStarted, bytesTransferred
     * and transferEnded fire only for sessions served from the cache stream, never for upstream
     * reads; when false they fire for every session.
     */
    public final boolean cacheEnabled;
    public final int flags;
    /**
     * revalidate and partial are copied from the latest lookup result and consumed by
     * shouldBypassCache.
     */
    public boolean revalidate;
    public boolean partial;
    public ListenableFuture pendingLookup = null;
    public boolean fromCache;
    public volatile LinkParams cacheRequest;
    public long cachedLength;
    /**
     * Non-null only while a cached stream is being served; read and close test it to choose
     * between the cache and upstream.
     */
    public InputStream inputStream;
    public Uri uri;
    public boolean opened;
    /**
     * True when open returns with a cached stream and false whenever open falls through to
     * upstream; on an exception path it keeps whether the lookup result was obtained.
     */
    public boolean finished;

    public CachingDataSource(Context context, DataSource upstreamDataSource, String cacheKey, int flags,
            TransferListener transferListener, ServiceHolder2 sourceProvider) {
        super(false);
        this.context = context;
        this.upstream = upstreamDataSource;
        this.sourceProvider = sourceProvider;
        this.cacheKey = cacheKey;
        this.flags = flags;
        this.fromCache = false;
        this.finished = false;
        this.revalidate = false;
        this.partial = false;
        this.cachedLength = 0;
        this.cacheEnabled = (Boolean) SharedDefaults.INSTANCE.options.get(Flags.DEFER_TRANSFER_START);
        this.addTransferListener(transferListener);
    }

    /**
     * Never bypasses when cacheEnabled is false. Otherwise, with BYPASS_WITHOUT_REVALIDATE on, a
     * result lacking revalidate is always bypassed; in every other case it is bypassed only when
     * BYPASS_WITHOUT_PARTIAL is on and partial is false. Example: both options on and revalidate
     * true gives true when partial is false, false when partial is true.
     */
    public final boolean shouldBypassCache() {
        if (!this.cacheEnabled) {
            return false;
        } else if (!(Boolean) SharedDefaults.INSTANCE.options.get(Flags.BYPASS_WITHOUT_REVALIDATE) || this.revalidate) {
            return (Boolean) SharedDefaults.INSTANCE.options.get(Flags.BYPASS_WITHOUT_PARTIAL) && !this.partial;
        } else {
            return true;
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        try {
            // A second open without a close is rejected, so opened marks a single active session.
            if (this.opened) {
                throw new IOException(SharedHelpers.decode(-773901567129653L));
            }
            this.opened = true;
            this.uri = dataSpec.uri;
            // Without deferral, transfer start is reported before any lookup, so upstream sessions
            // are covered as well.
            if (!this.cacheEnabled) {
                this.transferStarted(dataSpec);
            }

            // fromUri may yield null; then no lookup runs and upstream is opened with the original
            // DataSpec.
            this.cacheRequest = LinkParams.fromUri(dataSpec.uri);
            if ((Boolean) SharedDefaults.INSTANCE.options.get(Flags.ASYNC_CACHE_LOOKUP)) {
                if (this.cacheRequest != null) {
                    // The request carries the read position, the normalized cache key and the
                    // flags, the same as in the synchronous branch below.
                    this.cacheRequest.version = dataSpec.position;
                    this.cacheRequest.token = StringDecoder.normalize(this.cacheKey);
                    this.cacheRequest.flags = this.flags;
                    long timeoutMs = this.cacheRequest.allowed
                            ? (Long) SharedDefaults.INSTANCE.options.get(Flags.ALLOWED_CACHE_LOOKUP_TIMEOUT_MS)
                            : (Long) SharedDefaults.INSTANCE.options.get(Flags.CACHE_LOOKUP_TIMEOUT_MS);
                    long startMs = SystemClock.elapsedRealtime();
                    ModeFuture future = RequestHelper.initAdLoader(this.context, this.cacheRequest);
                    boolean lookupSucceeded = true;
                    boolean servedFromCache = false;
                    long prefixId;
                    long suffixId;
                    // The innermost try records whether get itself failed. The middle one turns
                    // ExecutionException, TimeoutException and InterruptedException into a
                    // fall-through to upstream. The outer one reports timing for any other
                    // throwable, then rethrows it.
                    try {
                        try {
                            CacheResult result;
                            try {
                                result = (CacheResult) future.future.get(timeoutMs, TimeUnit.MILLISECONDS);
                            } catch (Throwable t) {
                                // lookupSucceeded is cleared only when get throws, so a failure
                                // after a result arrived still reports success to the seek
                                // listener.
                                lookupSucceeded = false;
                                throw t;
                            }
                            this.fromCache = result.fromCache;
                            this.revalidate = result.revalidate;
                            this.partial = result.partial;
                            this.cachedLength = result.length;
                            // A rejected result still holds an open stream, so it is closed here
                            // before falling through to upstream.
                            if (this.shouldBypassCache()) {
                                SharedHelpers.closeQuietly(result.stream);
                                // Each outcome picks its own pair of ids for the log message text.
                                prefixId = -773678228830261L;
                                suffixId = -773777013078069L;
                            } else {
                                this.inputStream = result.stream;
                                if (this.cacheEnabled) {
                                    this.transferStarted(dataSpec);
                                }
                                servedFromCache = true;
                                prefixId = -773566559680565L;
                                suffixId = -773665343928373L;
                            }
                        } catch (ExecutionException | TimeoutException e) {
                            // The abandoned lookup is cancelled and the session falls through to
                            // upstream.
                            future.cancel(true);
                            prefixId = -772140630538293L;
                            suffixId = -772239414786101L;
                        } catch (InterruptedException e) {
                            future.cancel(true);
                            // Restores the interrupt status that get consumed, so callers can
                            // still observe it.
                            Thread.currentThread().interrupt();
                            prefixId = -772252299687989L;
                            suffixId = -772351083935797L;
                        }
                    } catch (Throwable t) {
                        // Any other throwable gets the same timing report and listener callback as
                        // a normal outcome, then is rethrown unchanged.
                        long loadDurationMs = SystemClock.elapsedRealtime() - startMs;
                        SeekListener listener = ((PlayerHolder) this.sourceProvider.delegate).seekListener;
                        if (listener != null) {
                            listener.onSeek(loadDurationMs, lookupSucceeded);
                        }
                        this.finished = lookupSucceeded;
                        StringBuilder builder = new StringBuilder();
                        StringHelpers.appendLong(-772363968837685L, builder, loadDurationMs);
                        Logger2.logVerbose(builder.append(SharedHelpers.decode(-771912997271605L)).toString());
                        throw t;
                    }

                    // The duration covers the whole wait on the future. Example: with a 500 ms
                    // timeout that expires, about 500 ms is reported as unsuccessful.
                    long loadDurationMs = SystemClock.elapsedRealtime() - startMs;
                    SeekListener listener = ((PlayerHolder) this.sourceProvider.delegate).seekListener;
                    if (listener != null) {
                        listener.onSeek(loadDurationMs, lookupSucceeded);
                    }
                    this.finished = lookupSucceeded;
                    StringBuilder builder = new StringBuilder();
                    StringHelpers.appendLong(prefixId, builder, loadDurationMs);
                    Logger2.logVerbose(builder.append(SharedHelpers.decode(suffixId)).toString());
                    // -1 is returned in place of a byte count when the cache stream is used.
                    if (servedFromCache) {
                        return -1L;
                    }
                }
            } else {
                ParcelFileHolder lease;
                if (this.cacheRequest != null) {
                    this.cacheRequest.version = dataSpec.position;
                    this.cacheRequest.token = StringDecoder.normalize(this.cacheKey);
                    this.cacheRequest.flags = this.flags;
                    lease = AppGlobals.INSTANCE.cacheService.lookup(this.cacheRequest);
                } else {
                    lease = null;
                }

                if (lease != null && lease.hasDescriptor()) {
                    boolean seekable;
                    // seekable and position are each read while holding the lease's monitor.
                    synchronized (lease) {
                        seekable = lease.seekable;
                    }
                    this.fromCache = seekable;
                    // isReadOnly and isSealed supply revalidate and partial for shouldBypassCache.
                    this.revalidate = lease.isReadOnly();
                    this.partial = lease.isSealed();
                    long length;
                    synchronized (lease) {
                        length = lease.position;
                    }
                    this.cachedLength = length;
                    this.finished = true;
                    if (!this.shouldBypassCache()) {
                        // The detached stream is now owned by this source and is closed in
                        // close().
                        this.inputStream = lease.detachStream();
                        if (this.cacheEnabled) {
                            this.transferStarted(dataSpec);
                        }

                        return -1L;
                    } else {
                        // A bypassed lease's stream is still detached and closed, so it is not
                        // left open.
                        SharedHelpers.closeQuietly(lease.detachStream());
                    }
                }
            }

            // Reached whenever no cached stream is used, so finished is false for every upstream
            // session.
            this.finished = false;
            if (this.cacheRequest != null) {
                Map headers = dataSpec.headers;
                long position = dataSpec.position;
                long length = dataSpec.length;
                int flags = dataSpec.flags;
                // Upstream is opened at the URI parsed from the request's packageName, keeping the
                // original headers, position, length and flags.
                Uri uri = Uri.parse(this.cacheRequest.packageName);
                if (uri == null) {
                    throw new IllegalStateException(SharedHelpers.decode(-1120956399482933L));
                }

                dataSpec = new DataSpec(uri, headers, position, length, flags);
            }

            return this.upstream.open(dataSpec);
        } catch (Throwable t) {
            // Checked exceptions, including the IOExceptions thrown above, leave through
            // sneakyThrow with their own type.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength)
            throws RetryableException, DetailedException, NetworkException, ProcessingException2, SourceException {
        try {
            if (!this.opened) {
                throw new IOException(SharedHelpers.decode(-773175717656629L));
            }
            InputStream stream = this.inputStream;
            int bytesRead;
            if (stream != null) {
                bytesRead = stream.read(buffer, offset, readLength);
            } else {
                bytesRead = this.upstream.read(buffer, offset, readLength);
            }
            // End of stream (-1) is never counted. With deferral on, upstream reads stay uncounted
            // because no transfer was started for them.
            if (bytesRead != -1 && (!this.cacheEnabled || this.inputStream != null)) {
                this.bytesTransferred(bytesRead);
            }

            return bytesRead;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void close() throws IOException {
        if (!this.opened) {
            throw new IOException(SharedHelpers.decode(-771925882173493L));
        } else {
            this.opened = false;
            this.uri = null;
            // Must be computed before inputStream is cleared below; evaluated afterwards it would
            // skip transferEnded for cache-served sessions under deferral.
            boolean shouldClose = !this.cacheEnabled || this.inputStream != null;
            InputStream stream = this.inputStream;
            // Only one source is closed: the cache stream when present, otherwise upstream.
            if (stream != null) {
                SharedHelpers.closeQuietly(stream);
                this.inputStream = null;
            } else {
                this.upstream.close();
            }

            if (shouldClose) {
                this.transferEnded();
            }
        }
    }

    // Rethrows checked exceptions that the overridden signatures do not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is not checked at run time, so the original throwable propagates as
        // is. Callers write throw sneakyThrow(t) so that the statement still ends control flow.
        throw (T) thrown;
    }
}
