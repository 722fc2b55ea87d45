/*
 * Loads video for an ad through the player inside playerHolder and reports buffering progress and
 * failures. loadUrls prepares the player with the parsed URIs and then blocks, polling under this
 * object's monitor. It stops when the ready flag is set, the media is fully buffered or enough
 * bytes are buffered, or when a timeout, cancel, missing player or interrupt ends it. loadAsync
 * does the same preparation but returns at once after posting a task to the main handler. cancel
 * wakes the polling loop, releases the player and reports a failure; releasePlayer is shared by
 * cancel and both load failure paths. The set methods write buffer limits in milliseconds.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class VideoLoader extends AdRequester implements LoadCallback
{
    /**
     * Holds the player and the load control settings; it must be set before any set or load method
     * is called.
     */
    public PlayerHolder playerHolder;
    public String currentUrl;
    /**
     * Set by cancel under the monitor and read by the polling loop in loadUrls.
     */
    public boolean cancelled;
    /**
     * When true, the polling loop in loadUrls returns success on its next check.
     */
    public boolean ready;
    public LoaderTask loaderTask;
    /**
     * Wall-clock start of a loadAsync run; lastPosition is reset to -1 at the same time.
     */
    public long startTime;
    public long lastPosition;

    /**
     * Fixed prefix plus the string form of a hash of url, so the same URL always gives the same key.
     */
    public static final String buildCacheKey(final String url) {
        final DispatchHandler mainHandler = JsonUtils.mainHandler;
        final String valueOf = String.valueOf(JsonUtils.hashString(url, StringDecoder.decode(-1763045420300341L)));
        return StringDecoder.decode(-758194871728181L).concat(valueOf);
    }

    /**
     * Builds reason, then the exception's canonical name, then its message; the name can be null for
     * anonymous classes and the message can be null.
     */
    public static String describeError(final String reason, final Exception ex) {
        final String canonicalName = ex.getClass().getCanonicalName();
        final String message = ex.getMessage();
        final StringBuilder sb = StringHelpers.newBuilder(reason);
        StringHelpers.appendDecoded(-761892838570037L, sb, canonicalName);
        return StringHelpers.appendStringAndBuild(-761901428504629L, sb, message);
    }

    @Override
    public final void onProgress(final int n) {
    }

    @Override
    public final void onSizeChanged(final int width, final int height) {
    }

    @Override
    public final void onSeek(final long loadDurationMs, final boolean succeeded) {
        final AdWebViewInterface webView = (AdWebViewInterface)webViewRef.get();
        if (webView != null) {
            // When the web view has been collected, the seek event is dropped; otherwise it is
            // handed to the CPU executor with the flag 1.
            ExecutorHolder.cpuExecutor.execute(new PlayerEventTask(webView, succeeded, loadDurationMs, 1));
        }
    }

    @Override
    public final void onIoError(final IOException ex) {
        StringDecoder.decode(-759062455121973L);
        Logger2.logWarnMarker();
        final String d2 = StringDecoder.decode(-759144059500597L);
        // Only logs and reports; unlike a load failure, it neither releases the player nor calls
        // reportFailure.
        AppGlobals.INSTANCE.reporter.reportError(d2, ex);
    }

    @Override
    public final void onFailure(final String url, final Exception ex) {
        StringDecoder.decode(-760501269166133L);
        Logger2.logWarnMarker();
        final String d2 = StringDecoder.decode(-760565693675573L);
        // Same handling as onIoError, for a named URL.
        AppGlobals.INSTANCE.reporter.reportError(d2, ex);
    }

    @Override
    public final synchronized void releasePlayer() {
        final PlayerHolder playerHolder = this.playerHolder;
        if (playerHolder != null) {
            // The callback is cleared even when no player exists.
            playerHolder.callback = null;
            final ThreadCheckedPlayer player = playerHolder.player;
            if (player != null) {
                player.threadChecker.checkThread();
                // The holder is removed as a listener before the player is released.
                player.internalPlayer.removeListener(playerHolder);
                final ThreadCheckedPlayer player2 = playerHolder.player;
                player2.threadChecker.checkThread();
                player2.internalPlayer.release();
                // Nulling the player makes a second call skip this block, so activeCount drops
                // once per player.
                playerHolder.player = null;
                PlayerHolder.activeCount.decrementAndGet();
            }
        }
    }

    @Override
    public final void cancel() {
        synchronized (this) {
            this.cancelled = true;
            // notify wakes loadUrls from wait(pollInterval), so it sees cancelled at once instead
            // of after a full poll interval.
            this.notify();
            this.releasePlayer();
        }
        // The failure report runs outside the monitor; nothing is reported when no load has set
        // currentUrl.
        final String currentUrl = this.currentUrl;
        if (currentUrl != null) {
            final String cacheKey = buildCacheKey(currentUrl);
            this.reportFailure(this.currentUrl, cacheKey, StringDecoder.decode(-761489111644213L), StringDecoder.decode(-761549241186357L));
        }
    }

    /**
     * Seconds to milliseconds, multiplied as long so large values cannot overflow int: 5 becomes 5000.
     */
    @Override
    public final void setMinPlaybackMs(final int seconds) {
        final LoadControlSettings settings = this.playerHolder.controller;
        synchronized (settings) {
            settings.minPlaybackMs = seconds * 1000L;
        }
    }

    @Override
    public final void setMinRebufferMs(final int seconds) {
        final LoadControlSettings settings = this.playerHolder.controller;
        synchronized (settings) {
            // Same seconds-to-milliseconds conversion as setMinPlaybackMs, guarded by the settings
            // object's own lock.
            settings.minRebufferMs = seconds * 1000L;
        }
    }

    @Override
    public final void setMaxBufferMs(final int seconds) {
        final LoadControlSettings settings = this.playerHolder.controller;
        synchronized (settings) {
            // Same conversion and locking as the other buffer setters: 50 seconds becomes 50000
            // ms.
            settings.maxBufferMs = seconds * 1000L;
        }
    }

    @Override
    public final void setMinBufferMs(final int seconds) {
        final LoadControlSettings settings = this.playerHolder.controller;
        synchronized (settings) {
            // Same conversion and locking as the other buffer setters.
            settings.minBufferMs = seconds * 1000L;
        }
    }

    @Override
    public final boolean load(final String url) {
        // Single-URL load: the URL is both the cache key source and the only source.
        return this.loadUrls(url, new String[] { url });
    }

    @Override
    public final boolean loadUrls(final String currentUrl, final String[] array) {
        this.currentUrl = currentUrl;
        // Snapshot of cancelled before loading; the catch block compares it with the current value
        // to tell whether cancel came during this load.
        final boolean cancelledBefore = this.cancelled;
        // Default reason, kept when the failure comes from parsing, prepare or listener
        // registration rather than from the loop.
        String reason = StringDecoder.decode(-758886361462837L);
        final String cacheKey = buildCacheKey(currentUrl);
        try {
            final Uri[] uris = new Uri[array.length];
            for (int i = 0; i < array.length; ++i) {
                uris[i] = Uri.parse(array[i]);
            }
            this.playerHolder.prepare(uris, ByteBuffer.allocate(0), false);
            final AdWebViewInterface webView = (AdWebViewInterface)webViewRef.get();
            if (webView != null) {
                // The web view is registered for events under the cache key only if it still
                // exists.
                webView.addAdEventListener(cacheKey, this);
            }
            AppGlobals.INSTANCE.clock.getClass();
            // The timeout is measured in wall-clock time from here.
            final long startMillis = System.currentTimeMillis();
            final SharedDefaults defaults = SharedDefaults.INSTANCE;
            final long pollInterval = (Long)defaults.options.get(FlagKeys.CACHE_POLL_INTERVAL);
            // The option is in seconds; for example, 30 becomes 30000 ms.
            final long timeout = (Long)defaults.options.get(FlagKeys.CACHE_TIMEOUT_SECONDS) * 1000L;
            final long minBuffered = ((Integer)defaults.options.get(FlagKeys.MIN_BUFFERED_BYTES)).intValue();
            final boolean extendedStats = (Boolean)defaults.options.get(FlagKeys.EXTENDED_STATS);
            // -1 can't equal a real buffered position, so the first reading, even 0, is always
            // reported.
            long lastReported = -1L;
            // Poll the player until it has buffered enough or a limit is reached.
            while (true) {
                // Each check-and-wait runs under the monitor that cancel and releasePlayer also
                // take, so the player can't be released between the null check and its use.
                synchronized (this) {
                    // Example: with a timeout of 30000 and a start at 1000 ms, the load fails once
                    // the clock passes 31000 ms.
                    if (System.currentTimeMillis() - startMillis > timeout) {
                        reason = StringDecoder.decode(-758912131266613L);
                        throw new IOException(StringDecoder.decode(-759530606557237L) + timeout + StringDecoder.decode(-759637980739637L));
                    }
                    // Cancel is checked before ready, so a cancel wins over a ready flag set at
                    // the same time.
                    if (this.cancelled) {
                        reason = StringDecoder.decode(-759655160608821L);
                        throw new IOException(StringDecoder.decode(-759715290150965L));
                    }
                    if (this.ready) {
                        return true;
                    }
                    final ThreadCheckedPlayer player = this.playerHolder.player;
                    // A released player ends the load with its own reason.
                    if (player == null) {
                        reason = StringDecoder.decode(-759354512898101L);
                        throw new IOException(StringDecoder.decode(-759431822309429L));
                    }
                    final long duration = player.getDuration();
                    // While the duration is unknown, zero or less, no progress is reported and the
                    // loop only waits.
                    if (duration > 0L) {
                        final long buffered = this.playerHolder.player.getBufferedPosition();
                        if (buffered != lastReported) {
                            // started only tells the report whether any position is buffered yet.
                            final boolean started = buffered > 0L;
                            long bytes;
                            if (extendedStats) {
                                final PlayerHolder holder = this.playerHolder;
                                // With extended stats, a finished cache source reports 0 bytes
                                // instead of the holder's count; without them, all three byte
                                // figures are -1.
                                if (holder.cacheSource != null && holder.cacheSource.finished) {
                                    bytes = 0L;
                                }
                                else {
                                    bytes = holder.bytesBuffered;
                                }
                            }
                            else {
                                bytes = -1L;
                            }
                            final long downloaded = extendedStats ? this.playerHolder.getDownloadedBytes() : -1L;
                            final long cached = extendedStats ? this.playerHolder.getCachedBytes() : -1L;
                            final int created = PlayerHolder.createdCount.get();
                            final int active = PlayerHolder.activeCount.get();
                            final Handler handler = JsonUtils.mainHandler;
                            // Progress goes to the main thread through mainHandler, together with
                            // PlayerHolder's static created and active counts.
                            handler.post(new ProgressTask(this, currentUrl, cacheKey, buffered, duration, bytes, downloaded, cached, started, created, active));
                            lastReported = buffered;
                        }
                        // Example: a duration of 10000 with a buffered position of 10000 posts the
                        // end event and succeeds.
                        if (buffered >= duration) {
                            JsonUtils.mainHandler.post(new EventTask(this, currentUrl, cacheKey, duration));
                            return true;
                        }
                        // Early success: with minBuffered 1000, a holder at 1500 bytes and a
                        // buffered position of 200 returns true before full buffering.
                        if (this.playerHolder.bytesBuffered >= minBuffered && buffered > 0L) {
                            return true;
                        }
                    }
                    try {
                        // wait releases the monitor so cancel can get in, and wakes on notify or
                        // after pollInterval ms.
                        this.wait(pollInterval);
                    }
                    catch (InterruptedException ex) {
                        reason = StringDecoder.decode(-757713835391029L);
                        // An interrupt during the wait ends the load as a failure with its own
                        // reason.
                        throw new IOException(StringDecoder.decode(-757765374998581L));
                    }
                }
            }
        }
        catch (Exception ex) {
            final String message = ex.getMessage();
            final StringBuilder sb = new StringBuilder();
            StringHelpers.appendDecoded(-757962943494197L, sb, currentUrl);
            Logger2.logWarn(sb.append(StringDecoder.decode(-758061727742005L)).append(message).toString());
            final String d4 = StringDecoder.decode(-757567806502965L);
            AppGlobals.INSTANCE.reporter.reportError(d4, ex);
            // The player is released on every failure before the failure is reported.
            this.releasePlayer();
            // A cancel made during this load reports the failure itself.
            if (cancelledBefore || !this.cancelled) {
                // Example: cancelled false at the start and true here means cancel ran during the
                // load and already reported, so this report is skipped; false and false, or true
                // at the start, report here.
                this.reportFailure(currentUrl, cacheKey, reason, describeError(reason, ex));
            }
            return false;
        }
    }

    @Override
    public final boolean loadAsync(final String currentUrl, final String[] array, final LoaderTask loaderTask) {
        // Same setup as loadUrls, but without polling; the posted TaskRunnable carries the work on
        // from the handler's thread.
        this.currentUrl = currentUrl;
        this.loaderTask = loaderTask;
        final String cacheKey = buildCacheKey(currentUrl);
        try {
            final Uri[] uris = new Uri[array.length];
            for (int i = 0; i < array.length; ++i) {
                uris[i] = Uri.parse(array[i]);
            }
            this.playerHolder.prepare(uris, ByteBuffer.allocate(0), false);
            final AdWebViewInterface webView = (AdWebViewInterface)webViewRef.get();
            if (webView != null) {
                webView.addAdEventListener(cacheKey, this);
            }
            AppGlobals.INSTANCE.clock.getClass();
            // startTime and lastPosition are reset before the task is posted; -1 cannot match a
            // real position.
            this.startTime = System.currentTimeMillis();
            this.lastPosition = -1L;
            // Posted with zero delay, so it runs on that handler's thread after the current
            // message, and loadAsync returns true without waiting.
            BrowserUtils.mainHandler.postDelayed(new TaskRunnable(this, 0), 0L);
            return true;
        }
        catch (Exception ex) {
            final String message = ex.getMessage();
            final StringBuilder sb = new StringBuilder();
            StringHelpers.appendDecoded(-758392440223797L, sb, currentUrl);
            Logger2.logWarn(sb.append(StringDecoder.decode(-758491224471605L)).append(message).toString());
            final String d2 = StringDecoder.decode(-758547059046453L);
            AppGlobals.INSTANCE.reporter.reportError(d2, ex);
            this.releasePlayer();
            // Unlike loadUrls, this path reports whatever the cancelled flag says, with a fixed
            // reason.
            this.reportFailure(currentUrl, cacheKey, StringDecoder.decode(-758143332120629L), describeError(StringDecoder.decode(-758169101924405L), ex));
            return false;
        }
    }

    @Override
    public final void onComplete() {
        // Completion is only logged.
        Logger2.logWarn(StringDecoder.decode(-758757512443957L));
    }

    public VideoLoader(final AdWebViewInterface adWebViewInterface) {
        // The web view goes to AdRequester, which holds the webViewRef read by onSeek and both
        // load methods.
        super(adWebViewInterface);
    }
}
