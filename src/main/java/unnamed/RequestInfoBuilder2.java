/*
 * A synchronized accumulator for details of one ad request, exposed as a SignalHolder whose
 * setters return this so that calls can be chained. Setters, updateFromResponse and
 * applyServiceInfo fill the ids. markStarted captures network type, orientation and start time,
 * and markEndTime records the end time. build returns one AdResponseSnapshot, first filling any
 * missing start or end, and then returns null until clear runs. Error details and mediationId are
 * stored only while errorDetailsFlag is on.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.List;

public final class RequestInfoBuilder2 implements SignalHolder {

    /**
     * Both times come from SystemClock.elapsedRealtime, in milliseconds since boot. An
     * endTimeMillis of -1 means no end has been recorded.
     */
    public long startTime = 0L;
    public long endTimeMillis = -1L;
    public boolean flagged = false;
    public final Context context;
    public int networkType = 2;
    public final int slotId;
    /**
     * 2 means no resources or configuration were available, 4 means landscape and 3 means any
     * other orientation.
     */
    public int orientation = 2;
    public int networkCode = 0;
    public String packageName = StringDecoder.decode(-1051219015497781L);
    public String requestId = StringDecoder.decode(-1051223310465077L);
    public String clientId = StringDecoder.decode(-1051227605432373L);
    public String formatName = StringDecoder.decode(-1051231900399669L);
    public ContentType adType;
    public String stackTrace = StringDecoder.decode(-1051236195366965L);
    public String errorMessage = StringDecoder.decode(-1051240490334261L);
    public String mediationId = StringDecoder.decode(-1051244785301557L);
    /**
     * finished blocks further builds; ready shows that captureEnvironment has run.
     */
    public boolean finished = false;
    public boolean ready = false;

    public RequestInfoBuilder2(int slotId, Context context) {
        this.adType = ContentType.DEFAULT;
        this.context = context;
        this.slotId = slotId;
    }

    @Override
    public final SignalHolder setMediationId(String mediationId) {
        synchronized (this) {
            ConfigFlag flag = AppConfig.errorDetailsFlag;
            if ((Boolean) SharedDefaults.INSTANCE.flags.get(flag)) {
                this.mediationId = mediationId;
            }
        }

        return this;
    }

    @Override
    public final SignalHolder setClientId(String clientId) {
        synchronized (this) {
            this.clientId = clientId;
        }

        return this;
    }

    @Override
    public final SignalHolder setAdType(ContentType adType) {
        synchronized (this) {
            this.adType = adType;
        }

        return this;
    }

    @Override
    public final synchronized boolean isReady() {
        return this.ready;
    }

    @Override
    public final SignalHolder setNetworkType(int networkType) {
        synchronized (this) {
            this.networkType = networkType;
        }

        return this;
    }

    @Override
    public final SignalHolder updateFromResponse(AdController controller) {
        synchronized (this) {
            if (!TextUtils.isEmpty(
                    ((AdResponseConfig) controller.target).appId)) {
                this.packageName = ((AdResponseConfig) controller.target).appId;
            }

            for (AdConfig2 slot : (List<AdConfig2>) controller.source) {
                if (!TextUtils.isEmpty(slot.contentType)) {
                    this.requestId = slot.contentType;
                    break;
                }
            }

            return this;
        }
    }

    @Override
    public final SignalHolder setError(Throwable error) {
        synchronized (this) {
            ConfigFlag flag = AppConfig.errorDetailsFlag;
            if ((Boolean) SharedDefaults.INSTANCE.flags.get(flag)) {
                String stackTraceStr = CrashReporter.stackTraceToString(error);
                // errorMessage gets an encoded hash of the full trace rather than the trace text.
                this.errorMessage = StringDecoder.encode(JsonUtils.hashString(stackTraceStr, StringDecoder.decode(-1763062600169525L)));
                stackTraceStr = CrashReporter.stackTraceToString(error);
                SettingsHolder2 splitter = SettingsHolder2.create(new UnicodeCharEscaper('\n'));
                SplitterStrategy strategy = (SplitterStrategy) splitter.delegate;
                SplitIterator iterator = (SplitIterator) strategy.split(splitter, stackTraceStr);
                // Only the first segment produced by splitting the trace with the '\n'-based
                // splitter is kept as stackTrace.
                stackTraceStr = (String) iterator.next();
                this.stackTrace = stackTraceStr;
            }
        }

        return this;
    }

    @Override
    public final SignalHolder setError(String message) {
        synchronized (this) {
            if ((Boolean) SharedDefaults.INSTANCE.flags.get(AppConfig.errorDetailsFlag)) {
                this.errorMessage = message;
            }
        }
        return this;
    }

    @Override
    public final synchronized void clear() {
        this.finished = false;
        this.ready = false;
        this.flagged = false;
        this.endTimeMillis = -1L;
    }

    @Override
    public final SignalHolder markStarted() {
        // Each call captures the environment again, so a second markStarted moves startTime
        // forward.
        this.captureEnvironment();
        return this;
    }

    @Override
    public final SignalHolder setFlagged(boolean flagged) {
        synchronized (this) {
            this.flagged = flagged;
        }

        return this;
    }

    @Override
    public final SignalHolder applyServiceInfo(ChainedErrorParcel info) {
        synchronized (this) {
            IBinder binder = info.binder;
            if (binder != null) {
                // The binder must be an AdResponse2, or this cast throws.
                AdResponse2 response = (AdResponse2) binder;
                String responseAppId = response.appId;
                if (!TextUtils.isEmpty(responseAppId)) {
                    this.packageName = responseAppId;
                }

                String responseRequestId = response.requestId;
                if (!TextUtils.isEmpty(responseRequestId)) {
                    this.requestId = responseRequestId;
                }
            }
        }

        return this;
    }

    @Override
    public final SignalHolder markEndTime() {
        this.recordEndTime();
        return this;
    }

    public final synchronized void recordEndTime() {
        AppGlobals.INSTANCE.clock.getClass();
        this.endTimeMillis = SystemClock.elapsedRealtime();
    }

    @Override
    public final synchronized AdResponseSnapshot build() {
        // A second build returns null until clear resets finished.
        if (this.finished) return null;

        this.finished = true;

        // Filling the missing steps here means every returned snapshot has a start time,
        // environment values and an end time of at least 0.
        if (!this.ready) {
            this.captureEnvironment();
        }

        if (this.endTimeMillis < 0L) {
            this.recordEndTime();
        }

        return new AdResponseSnapshot(this);
    }

    public final synchronized void captureEnvironment() {
        AppGlobals globals = AppGlobals.INSTANCE;
        this.networkCode = globals.networkMonitor.getNetworkType(this.context);
        Resources resources = this.context.getResources();
        int orientationCode = 2;
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                // Configuration.ORIENTATION_LANDSCAPE is 2.
                if (configuration.orientation == 2) {
                    orientationCode = 4;
                } else {
                    orientationCode = 3;
                }
            }
        }

        this.orientation = orientationCode;
        globals.clock.getClass();
        this.startTime = SystemClock.elapsedRealtime();
        this.ready = true;
    }

    @Override
    public final SignalHolder setFormatName(String formatName) {
        synchronized (this) {
            this.formatName = formatName;
        }
        return this;
    }

    @Override
    public final boolean hasClientId() {
        return !TextUtils.isEmpty(this.clientId);
    }
}
