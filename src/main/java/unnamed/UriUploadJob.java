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
    public final Object invoke(Object obj, Object obj2) {
        return ((UriUploadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    /**
     * Resumable state machine: label 0 starts the fetch, label 1 resumes after a suspension, and
     * any other label is an illegal resume.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.SUSPENDED;
        int i = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (i != 0) {
            if (i == 1) {
                // A failed fetch result is rethrown here instead of being dropped.
                MiscUtils.throwIfFailure(obj);
            } else {
                throw new IllegalStateException(AppUtils.decode(-2996654516992053L));
            }
        } else {
            MiscUtils.throwIfFailure(obj);
            DataRepository dataRepository = this.owner;
            SourceHandle dataSource = dataRepository.source;
            Uri uri = this.uri;
            // label is set before fetch is called, so a suspended fetch resumes into the label 1
            // branch.
            this.label = 1;
            if (dataSource.fetch(uri, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return unitValue;
    }
}
