/*
 * Turns the completion of a client task into a telemetry event and posts it to the hub's handler
 * as message 18. onComplete first checks the hub's version support, a global switch config and the
 * client registered under the key. It then takes sampling settings from that config or from fixed
 * defaults, maps the task outcome to status and error codes, adds timing when a start time was
 * recorded, and wraps everything in a TelemetryMessage. findRetryConfig applies a per-client allow
 * or deny list and a count cap to decide whether this request code may be reported.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

/**
 * Reports the outcome of a client call to the hub's handler.
 */
public final class ApiCompletionCallback implements TaskCompletionListener {

    /**
     * Hub whose version check, client map and handler onComplete uses.
     */
    public final ApiClientHub client;
    public final int requestCode;
    public final TripleKey key;
    /**
     * Wall-clock start of the call; a value of 0 or less means no timing was recorded and turns
     * timing off in the event.
     */
    public final long startMillis;
    /**
     * Start on the elapsedRealtime clock, used only to compute the duration.
     */
    public final long startElapsed;

    public ApiCompletionCallback(
            ApiClientHub phenotypeClient, int requestCode, TripleKey key, long startMillis, long startElapsed) {
        this.client = phenotypeClient;
        this.requestCode = requestCode;
        this.key = key;
        this.startMillis = startMillis;
        this.startElapsed = startElapsed;
    }

    /** 
     * Findet die Config für die angegebene Anforderung oder `null`, wenn keine passende Config vorhanden ist
     */
    public static RetryConfig findRetryConfig(
            ApiClientRecord clientMetadata, GmsClient abstractGmsServiceClient, int requestCode) {
        // The per-client config comes from the client's resolved info; no info, or a disabled
        // config, means the request is not reported.
        RetryConfig connectionSource =
                abstractGmsServiceClient.resolvedInfo == null
                        ? null
                        : abstractGmsServiceClient.resolvedInfo.statusInfo;
        if (connectionSource == null || !connectionSource.enabled) {
            return null;
        }

        // An allow list, when present, wins and the deny list is never read; with neither list
        // every request code passes.
        if (connectionSource.allowedCodes != null) {
            boolean found = false;
            for (int allowedRequestCode : connectionSource.allowedCodes) {
                if (allowedRequestCode == requestCode) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return null;
            }
        } else if (connectionSource.deniedCodes != null) {
            for (int deniedRequestCode : connectionSource.deniedCodes) {
                if (deniedRequestCode == requestCode) {
                    return null;
                }
            }
        }
        // Cap on reports per client: with maxCount 3, a loggedCount of 0 to 2 returns the config,
        // and 3 or more returns null.
        if (clientMetadata.loggedCount < connectionSource.maxCount) {
            return connectionSource;
        }
        return null;
    }

    @Override
    public final void onComplete(OptionalValue result) {
        // Nothing is sent when the hub reports the version as unsupported.
        if (!client.isVersionSupported()) {
            return;
        }

        // A global config that exists but is disabled stops reporting; a null one falls through to
        // the defaults below.
        RetryConfig gmsCoreCellSn = (RetryConfig) SwitchHolder.getInstance().payload;
        if (gmsCoreCellSn != null && !gmsCoreCellSn.enabled) {
            return;
        }

        // Only a client registered under this key that is a GmsClient can be reported on; anything
        // else returns silently.
        ApiClientRecord googleApiClientMetadata = (ApiClientRecord) client.clientMap.get(key);
        if (googleApiClientMetadata == null) {
            return;
        }

        Callback3 apiClientCallbacks = googleApiClientMetadata.client;
        if (!(apiClientCallbacks instanceof GmsClient)) {
            return;
        }

        GmsClient abstractGmsServiceClient = (GmsClient) apiClientCallbacks;

        // Timing is included only when a start time was recorded.
        boolean logFailures = this.startMillis > 0L;

        int eventCode = abstractGmsServiceClient.clientVersion;
        int configVersion;
        int samplePeriodSec;
        int flushIntervalSec;

        if (gmsCoreCellSn != null) {
            // With a global config, its timing flag can switch timing off, and its period, cap and
            // version go into the message.
            logFailures &= gmsCoreCellSn.timingEnabled;
            samplePeriodSec = gmsCoreCellSn.batchPeriod;
            flushIntervalSec = gmsCoreCellSn.maxCount;
            configVersion = gmsCoreCellSn.version;

            // The client's own config is consulted only when the client is resolved and not
            // connecting; it can veto the report, replace the timing flag and replace the cap.
            if (abstractGmsServiceClient.resolvedInfo != null && !abstractGmsServiceClient.isConnecting()) {
                RetryConfig retryConfig = findRetryConfig(googleApiClientMetadata, abstractGmsServiceClient, this.requestCode);
                if (retryConfig == null) {
                    return;
                }
                logFailures = retryConfig.timingEnabled && this.startMillis > 0L;
                flushIntervalSec = retryConfig.maxCount;
            }
        } else {
            // Without a global config, fixed defaults apply: version 0, cap 100, period 5000.
            configVersion = 0;
            flushIntervalSec = 100;
            samplePeriodSec = 5000;
        }

        ApiClientHub googleApiClient = this.client;
        int statusCode;
        int errorCode;
        // Outcome codes: success gives 0 and 0, cancellation 100 and -1, a ResultStatus failure
        // its status code and source error code (or -1), and any other exception 101 and -1.
        if (result.isSuccessful()) {
            statusCode = 0;
            errorCode = 0;
        } else {
            // A failed result is cast to CompletableTask; any other type makes this cast throw.
            CompletableTask task = (CompletableTask) result;
            if (task.isCancelled) {
                statusCode = 100;
                errorCode = -1;
            } else {
                Exception exception = result.getException();
                if (exception instanceof ResultStatus) {
                    ResultStatus e = (ResultStatus) exception;
                    Status status = e.status;
                    statusCode = status.f;
                    SourceRef connectionErrorMessage = status.i;
                    errorCode = connectionErrorMessage == null ? -1 : connectionErrorMessage.errorCode;
                } else {
                    statusCode = 101;
                    errorCode = -1;
                }
            }
        }

        long startTimeWallClockForMetricLastReport;
        long versionNum;
        int clientVersion;
        if (logFailures) {
            startTimeWallClockForMetricLastReport = this.startMillis;
            versionNum = System.currentTimeMillis();
            // Duration in ms on the elapsed clock, cast to int: a start of 10,000 and a current
            // value of 10,250 give 250. Without timing, both times are 0 and the duration is -1.
            clientVersion = (int) (SystemClock.elapsedRealtime() - this.startElapsed);
        } else {
            versionNum = 0L;
            startTimeWallClockForMetricLastReport = 0L;
            clientVersion = -1;
        }

        // The client's version goes in as the event code, next to the request code, the outcome
        // codes, the start and end times and the duration.
        SampleCollectionEvent apiMetricLogEventBatchingClientEvent =
                new SampleCollectionEvent(
                        this.requestCode,
                        statusCode,
                        errorCode,
                        startTimeWallClockForMetricLastReport,
                        versionNum,
                        null,
                        null,
                        eventCode,
                        clientVersion);
        Handler handler = googleApiClient.handler;
        // Posted as message 18, so it is handled later on the handler's thread, together with the
        // version, period and cap.
        handler.sendMessage(
                handler.obtainMessage(
                        18,
                        new TelemetryMessage(
                                apiMetricLogEventBatchingClientEvent,
                                configVersion,
                                samplePeriodSec,
                                flushIntervalSec)));
    }
}
