/*
 * Callable that waits for a request future and a response future, records both as a PendingRequest
 * in the AdService's bounded queue, and returns the request payload as a UTF-8 byte stream. Both
 * gets block the calling thread. A failure in either reaches the caller as InterruptedException or
 * ExecutionException before anything is queued.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class ResponseCacheTask implements Callable {
    public final AdService cache;
    public final LabeledFuture requestInfo;
    public final LabeledFuture responseInfo;
    public final AdInfoParcel requestConfig;
    public final SignalHolder resultListener;

    public ResponseCacheTask(AdService adService, LabeledFuture labeledFuture, LabeledFuture labeledFuture2, AdInfoParcel adInfoParcel, SignalHolder signalHolder) {
        this.cache = adService;
        this.requestInfo = labeledFuture;
        this.responseInfo = labeledFuture2;
        this.requestConfig = adInfoParcel;
        this.resultListener = signalHolder;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        AdService adService = this.cache;
        LabeledFuture labeledFuture = this.requestInfo;
        LabeledFuture labeledFuture2 = this.responseInfo;
        AdInfoParcel adInfoParcel = this.requestConfig;
        SignalHolder signalHolder = this.resultListener;
        String headOnly = ((AdRequestParams) labeledFuture.future.get()).payload;
        JSONObject jSONObject = (JSONObject) labeledFuture2.future.get();
        String str = adInfoParcel.slotName;
        PendingRequest job = new PendingRequest((AdRequestParams) labeledFuture.future.get(), jSONObject, str, signalHolder);
        synchronized (adService) {
            synchronized (adService) {
                // drop the oldest entries until there is room for the new one
                int iIntValue = ((Long) SvConfigs.TIMEOUT_CONFIG.getValue()).intValue();
                while (adService.pendingRequests.size() >= iIntValue) {
                    adService.pendingRequests.removeFirst();
                }
            }
            // Trimming and appending happen under the same lock on adService, so calls that go
            // through this task cannot leave the queue above the cap.
            adService.pendingRequests.addLast(job);
        }
        // The stream is built from the payload read before queuing. A null payload would throw
        // here, after the job has already been added.
        return new ByteArrayInputStream(headOnly.getBytes(StandardCharsets.UTF_8));
    }
}
