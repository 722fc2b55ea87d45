/*
 * Serves a media read either from a cached stream found for the request's URI or from the upstream
 * source. When the cache is not used, the upstream request may be sent to a URI taken from the
 * parsed entry. open picks one of two lookups by a config flag. One is an asynchronous ad-loader
 * lookup whose wait is capped by a config timeout. The other is a direct lookup in the shared
 * cacheStore. Both record hitCache and ignoreCache, and shouldBypassCache uses them to throw away
 * a found stream. read and close act on whichever source open picked. Calls must run open, then
 * read any number of times, then close. A second open without close, or a read or close while not
 * open, throws IOException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class AdCacheSource implements DataSource {
    public final DataSourceUpstream upstream;

    public final Context context;
    public Uri uri;
    public final String key;
    /**
     * Set by open and cleared by close; it guards against opening twice and against reading or
     * closing while closed.
     */
    public boolean opened;
    /**
     * When this is non-null after open, read and close use only this stream and leave upstream
     * alone.
     */
    public InputStream cacheStream;
    public boolean hitCache;
    /**
     * Parsed again on each open; a null entry skips both lookups and sends the original DataSpec
     * to upstream unchanged.
     */
    public volatile LinkParams cacheEntry;
    public DataSpec dataSpec;
    public boolean ignoreCache;
    public final int cacheFlags;
    /**
     * Read once here; when it is false, shouldBypassCache always returns false, so any stream that
     * is found gets used.
     */
    public final boolean cacheEnabled;
    
    public AdCacheSource( Context context,  DataSourceUpstream upstream,  String key,  int cacheFlags) {
        this.upstream = upstream;
        this.context= context;
        this.key= key;
        this.cacheFlags = cacheFlags;
        this.hitCache = false;
        this.ignoreCache = false;
        new AtomicLong(-1);
        ConfigFlag flag = AppConfig.cacheBypassEnabled;
        this.cacheEnabled = ((Boolean)SharedDefaults.INSTANCE.options.getValue(flag)).booleanValue();
    }
    
    @Override
    public final Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public final void addTransferListener( TransferListener listener) {
    }

    @Override
    public final long open( final DataSpec dataSpec) {
        try {
            if (this.opened) {
                throw new IOException(StringDecoder.decode(-712049743099957L));
            }
            this.opened = true;
            this.uri = dataSpec.uri;
            this.dataSpec = dataSpec;
            // LinkParams.fromUri may give null, and every later use of the entry is guarded
            // against that.
            this.cacheEntry = LinkParams.fromUri(this.uri);
            ConfigFlag asyncFlag = AppConfig.asyncCacheLookup;
            SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
            // True selects the asynchronous loader lookup with a timeout; false selects the direct
            // cacheStore lookup in the else branch.
            if (((Boolean) sharedDefaults.options.getValue(asyncFlag)).booleanValue()) {
                if (this.cacheEntry != null) {
                    // The entry carries the read position, the normalized key and the flags, so
                    // the lookup matches this exact request; the other branch fills it the same
                    // way.
                    this.cacheEntry.version = dataSpec.position;
                    this.cacheEntry.token = StringDecoder.normalize(this.key);
                    this.cacheEntry.flags = this.cacheFlags;
                    // The wait limit depends on the entry: when allowed is true,
                    // extendedCacheTimeoutMs is used, otherwise cacheTimeoutMs.
                    long longValue = ((Long) sharedDefaults.options.getValue(this.cacheEntry.allowed ? AppConfig.extendedCacheTimeoutMs : AppConfig.cacheTimeoutMs)).longValue();
                    AppGlobals.INSTANCE.clock.getClass();
                    SystemClock.elapsedRealtime();
                    ModeFuture future = RequestHelper.initAdLoader(this.context, this.cacheEntry);
                    try {
                        try {
                            // Blocks at most longValue milliseconds; a timeout or a failed lookup
                            // cancels the future without interrupting it and falls through to
                            // upstream.
                            final CacheResult cacheResult = (CacheResult) future.future.get(longValue, TimeUnit.MILLISECONDS);
                            this.hitCache = cacheResult.revalidate;
                            this.ignoreCache = cacheResult.partial;
                            if (!shouldBypassCache()) {
                                this.cacheStream = cacheResult.stream;
                            } else {
                                // A stream that is found but bypassed is closed at once, because
                                // nothing else holds a reference to it.
                                SharedHelpers.closeQuietly(cacheResult.stream);
                            }
                        } catch (ExecutionException | TimeoutException unused) {
                            future.cancel(false);
                        } catch (InterruptedException e) {
                            future.cancel(false);
                            // Restores the interrupt status that get cleared, so callers further
                            // up can still see the interruption.
                            Thread.currentThread().interrupt();
                        }
                    } catch (Throwable ignored) {
                    }
                    AppGlobals.INSTANCE.clock.getClass();
                    SystemClock.elapsedRealtime();
                    if (this.cacheStream != null) {
                        // A cache hit returns -1 as the length instead of a byte count, and
                        // upstream is never opened.
                        return -1;
                    }
                }
            } else {
                ParcelFileHolder holder = null;
                if (this.cacheEntry != null) {
                    this.cacheEntry.version = dataSpec.position;
                    this.cacheEntry.token = StringDecoder.normalize(this.key);
                    this.cacheEntry.flags = this.cacheFlags;
                    holder = AppGlobals.INSTANCE.cacheStore.lookup(this.cacheEntry);
                }
                // A hit needs a holder that actually has a descriptor; otherwise the request goes
                // on to upstream.
                if (holder != null && holder.hasDescriptor()) {
                    this.hitCache = holder.isReadOnly();
                    this.ignoreCache = holder.isSealed();
                    if (!shouldBypassCache()) {
                        this.cacheStream = holder.detachStream();
                        return -1;
                    }
                    // A stream detached for a bypassed hit is closed, so the descriptor is not
                    // leaked.
                    SharedHelpers.closeQuietly(holder.detachStream());
                }
            }
            // Reached on a miss or a bypass. With an entry present, the request is rebuilt with
            // the entry's packageName as its URI, keeping the headers, position, length and flags.
            if (this.cacheEntry != null) {
                Map map = dataSpec.headers;
                long position = dataSpec.position;
                long length = dataSpec.length;
                int flags = dataSpec.flags;
                Uri parse = Uri.parse(this.cacheEntry.packageName);
                if (parse == null) {
                    throw new IllegalStateException(StringDecoder.decode(-1120956399482933L));
                }
                this.dataSpec = new DataSpec(parse, map, position, length, flags);
            }
            // Upstream's returned length is passed straight back; close later closes upstream
            // because cacheStream is null on this path.
            return this.upstream.open(this.dataSpec);
        } catch (Throwable thrown) {
            // Every throwable, including the IOExceptions thrown above, leaves unchanged even
            // though open declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int read( byte[] buffer, int offset, int length) throws IOException {
        try {
            if (this.opened) {
                InputStream inputStream = this.cacheStream;
                // The source is whichever one open settled on, so reads never mix cache and
                // upstream bytes within one open.
                return inputStream != null ? inputStream.read(buffer, offset, length) : this.upstream.read(buffer, offset, length);
            }
            throw new IOException(StringDecoder.decode(-712427700222005L));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Example: with cacheEnabled true, bypassWithoutCacheHit true and hitCache false, the result
     * is true. With the first flag false and bypassWithoutIgnoreCache true, the result is
     * !ignoreCache, so ignoreCache true gives false.
     */
    public final boolean shouldBypassCache() {
        if (!this.cacheEnabled) {
            return false;
        }
        ConfigFlag bypassFlag = AppConfig.bypassWithoutCacheHit;
        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
        if (((Boolean) sharedDefaults.options.getValue(bypassFlag)).booleanValue() && !this.hitCache) {
            return true;
        }
        if (((Boolean) sharedDefaults.options.getValue(AppConfig.bypassWithoutIgnoreCache)).booleanValue()) {
            return !this.ignoreCache;
        }
        return false;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void close() throws IOException {
        if (this.opened) {
            this.opened = false;
            this.uri = null;
            InputStream inputStream = this.cacheStream;
            if (inputStream != null) {
                // Only the cache stream is closed here, because upstream was never opened when
                // open returned early with a cached stream.
                SharedHelpers.closeQuietly(inputStream);
                this.cacheStream = null;
                return;
            }
            this.upstream.close();
            return;
        }
        // Closing while not open, including a second close, throws.
        throw new IOException(StringDecoder.decode(-710610929055797L));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
