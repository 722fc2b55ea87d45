/*
 * Records ad-load outcomes in a shared signal holder and queues that holder on a request batch,
 * but only while the enabled flag reads true. Failure and result both set the flagged bit and then
 * enqueue the same holder instance. Resume clears the holder, and pause and success do nothing.
 */
package unnamed;

import android.content.Context;

public final class AdEventListener6 implements PauseResumeListener, CallbackListener, StateListener {
    public final SignalHolder holder;

    public final RequestBatch batch;

    public AdEventListener6(Context context, RequestBatch batch) {
        this.batch = batch;
        holder = SharedHelpers.createAdapter(13, context);
    }

    @Override
    public final void onPause() {}

    @Override
    public final void onFailure() {
        if (!((Boolean) AdFlags.ENABLED.get()).booleanValue()) {
            return;
        }

        // A plain failure carries no error text and is queued with the flag false.
        holder.setFlagged(false);
        SignalHolder signals = holder;
        batch.enqueue(signals);
    }

    @Override
    public final void onResult(ChainedErrorParcel error) {
        if (!((Boolean) AdFlags.ENABLED.get()).booleanValue()) {
            return;
        }

        // Unlike onFailure, this path stores the converted error text and marks the holder flagged
        // true before queuing it.
        holder.setError(error.toErrorInfo().toString());
        holder.setFlagged(true);
        SignalHolder signals = holder;
        batch.enqueue(signals);
    }

    @Override
    public final void onResume() {
        if (!((Boolean) AdFlags.ENABLED.get()).booleanValue()) {
            return;
        }

        // Resume clears the holder but does not queue it.
        holder.clear();
    }

    @Override
    public final void onSuccess() {}
}
