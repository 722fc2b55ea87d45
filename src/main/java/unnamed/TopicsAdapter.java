package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

/**
 * Asks the platform TopicsManager. Kind 1 (ad-services extension 5 and up) passes whether to
 * record the observation; kind 0 (extension 4) only names the SDK.
 */
public final class TopicsAdapter extends TopicsDelegate {
    public final TopicsManager manager;
    public final int kind;

    public TopicsAdapter(TopicsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    /** Suspends until the manager answers, then resumes with its GetTopicsResponse or failure. */
    @Override
    public final Object getTopics(TopicsRequest request, Continuation continuation) {
        GetTopicsRequest.Builder builder = new GetTopicsRequest.Builder().setAdsSdkName(request.sdkName);
        if (this.kind == 1) {
            builder.setShouldRecordObservation(request.recordObservation);
        }
        ResumableContinuation resumable = new ResumableContinuation(1, ApkSignatureVerifier.resolveContinuation(continuation));
        resumable.initCancellability();
        this.manager.getTopics(builder.build(), Runnable::run, new OutcomeReceiver<GetTopicsResponse, Exception>() {
            @Override
            public void onResult(GetTopicsResponse response) {
                resumable.resumeWith(response);
            }

            @Override
            public void onError(Exception error) {
                resumable.resumeWith(MiscUtils.toFailure(error));
            }
        });
        return resumable.getResult();
    }
}
