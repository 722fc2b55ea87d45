/*
 * Coroutine body that hands a Uri to the owner repository's source through one suspending fetch
 * call and finishes with Unit. create copies the job for a new continuation, invoke starts it, and
 * invokeSuspend runs as a two-state machine keyed by label.
 */
package unnamed;

import android.net.Uri;

public final class UriUploadJob extends SuspendLambda implements CoroutineFunction {
    public final Uri uri;
    public int label;
    public final DataRepository owner;

    public UriUploadJob(DataRepository dataRepository, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.owner = dataRepository;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DataRepository dataRepository = this.owner;
        return new UriUploadJob(dataRepository, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UriUploadJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.SUSPENDED;
        int state = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (state != 0) {
            if (state == 1) {
                // On resumption a failed result is rethrown; otherwise the job completes with
                // Unit.
                MiscUtils.throwIfFailure(result);
            } else {
                // Any label other than 0 or 1 means an unexpected resume, so this throws.
                throw new IllegalStateException(AppUtils.decode(-2996654516992053L));
            }
        } else {
            MiscUtils.throwIfFailure(result);
            DataRepository dataRepository = this.owner;
            SourceHandle dataSource = dataRepository.source;
            Uri uri = this.uri;
            // label is set to 1 before fetch so that, if fetch suspends and later resumes this
            // continuation, execution re-enters in state 1.
            this.label = 1;
            if (dataSource.fetch(uri, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return unitValue;
    }
}
