/*
 * A callback for one ad-slot load that measures the time since startTime and reports the outcome
 * to OfflineAdTracker. onSuccess reports outcome 0 and, unless the tracker is paused, records or
 * refreshes the slot's LogEntry and tells the scheduler. onFailure maps the exception type to an
 * outcome code, reports it, may dispatch failure URLs, and logs an entry and error parcel for the
 * scheduler. Each change to tracker state happens while holding the tracker's monitor.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class TimedCallback2 implements CodecInfoSource {
    public final long startTime;
    public final AdResponseConfig request;
    public final AdConfig2 adSlot;
    public final String adUnitId;
    public final UrlBuilder requestContext;
    public final AdRequest loader;
    public final OfflineAdTracker tracker;

    public TimedCallback2(OfflineAdTracker tracker, long startTime, AdResponseConfig request,
                          AdConfig2 adSlot, String adUnitId, UrlBuilder requestContext,
                          AdRequest loader) {
        this.startTime = startTime;
        this.request = request;
        this.adSlot = adSlot;
        this.adUnitId = adUnitId;
        this.requestContext = requestContext;
        this.loader = loader;
        this.tracker = tracker;
    }

    @Override
    public final void onSuccess(Object result) {
        this.tracker.clock.getClass();
        // Elapsed time is in milliseconds on the elapsedRealtime clock, so startTime must come
        // from the same clock.
        long elapsed = SystemClock.elapsedRealtime() - this.startTime;
        synchronized (this.tracker) {
            if (this.tracker.enabled) {
                this.tracker.reporter.sendErrorReport(
                        this.request, this.adSlot, 0, null, elapsed);
            }

            if (!this.tracker.isPaused) {
                AdConfig2 slot = this.adSlot;
                boolean pending;
                // Locking the same monitor again is reentrant and cannot block here.
                synchronized (this.tracker) {
                    LogEntry entry =
                            this.tracker.entries.get(slot);
                    // An existing entry whose count is 8 keeps its entry and only gets the new
                    // timestamp. Any other case, including no entry at all, stores a fresh
                    // LogEntry. Both paths pass a null error and true to the scheduler.
                    if (entry != null && entry.count == 8) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }

                if (pending) {
                    this.tracker.entries.get(
                            this.adSlot).timestamp = elapsed;
                    this.tracker.scheduler.updateItem(this.adSlot, elapsed, null, true);
                } else {
                    this.tracker.entries.put(
                            this.adSlot,
                            new LogEntry(
                                    this.adUnitId, this.adSlot.scriptUrl, 0, elapsed, null));
                    this.tracker.scheduler.updateItem(this.adSlot, elapsed, null, true);
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        this.tracker.clock.getClass();
        long elapsed = SystemClock.elapsedRealtime() - this.startTime;
        Integer errorCode = null;
        ChainedErrorParcel requestError = null;
        int outcome;
        boolean flagEnabled;
        // The first matching type wins, so an error that is several of these types takes the
        // earliest code. TimeoutException gives 2, CodedException2 gives 3, cancellation gives 4
        // and WrappedException gives 5. ErrorCodeException gives 1 if its parcel code is 3 and 6
        // otherwise, and anything else gives 6.
        if (error instanceof TimeoutException) {
            outcome = 2;
        } else if (error instanceof CodedException2) {
            outcome = 3;
        } else if (error instanceof CancellationException) {
            outcome = 4;
        } else if (error instanceof WrappedException) {
            outcome = 5;
        } else if (error instanceof ErrorCodeException) {
            if (AtomicHelper.toErrorParcel(error).code == 3) {
                outcome = 1;
            } else {
                outcome = 6;
            }

            ConfigFlag codeFlag = AppConfig.errorCodeFlag;
            // errorCode is taken only when the flag is on and the error is a RequestWrapper with a
            // non-null request; in every other case it stays null.
            flagEnabled = ((Boolean) SharedDefaults.INSTANCE.flags.get(codeFlag)).booleanValue()
                    && error instanceof RequestWrapper;

            requestError = flagEnabled ? ((RequestWrapper) error).request : null;
            if (requestError != null) {
                errorCode = requestError.code;
            }
        } else {
            outcome = 6;
        }

        synchronized (this.tracker) {
            if (this.tracker.enabled) {
                OfflineAdTracker owner = this.tracker;
                AdResponseConfig responseConfig = this.request;
                AdConfig2 slot = this.adSlot;
                RequestWrapper wrapper;
                // The wrapper is passed whenever the error is a RequestWrapper, regardless of the
                // error-code flag.
                if (error instanceof RequestWrapper) {
                    wrapper = (RequestWrapper) error;
                } else {
                    wrapper = null;
                }

                owner.reporter.sendErrorReport(responseConfig, slot, outcome, wrapper, elapsed);
            }

            ConfigFlag urlsFlag = AppConfig.failureUrlsFlag;
            flagEnabled = ((Boolean) SharedDefaults.INSTANCE.flags.get(urlsFlag)).booleanValue();
            // Failure URLs are dispatched whenever this flag is on, even when reporting is
            // disabled or the tracker is paused.
            if (flagEnabled) {
                EventDispatcher dispatcher = this.tracker.statusReporter;
                AdConfig2 slot = this.adSlot;
                dispatcher.dispatchAll(
                        this.requestContext.buildUrls(this.loader, slot, slot.skipUrls));
            }

            if (!this.tracker.isPaused) {
                this.tracker.entries.put(
                        this.adSlot,
                        new LogEntry(
                                this.adUnitId, this.adSlot.scriptUrl, outcome, elapsed, errorCode));
                ChainedErrorParcel parcel = AtomicHelper.toErrorParcel(error);
                int code = parcel.code;
                // For codes 3 and 0, a cause whose domain differs from the decoded value is
                // rewrapped as code 13 around that cause. Any other parcel reaches the scheduler
                // unchanged.
                if (code == 3 || code == 0) {
                    ChainedErrorParcel cause = parcel.cause;
                    if (cause != null && !cause.domain.equals(
                            StringDecoder.decode(-644730425702453L))) {
                        parcel = AtomicHelper.toErrorParcel(new RequestWrapper(13,
                                parcel.cause));
                    }
                }

                // false marks this update as a failure, where onSuccess passes true.
                this.tracker.scheduler.updateItem(this.adSlot, elapsed, parcel, false);
            }
        }
    }
}
