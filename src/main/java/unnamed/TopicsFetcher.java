package unnamed;

/** The coroutine of TopicsClient.getTopics: asks the client's delegate and returns its answer. */
public final class TopicsFetcher extends SuspendLambda implements CoroutineFunction {
    public final TopicsClient owner;
    public final TopicsRequest request;
    public int label;

    public TopicsFetcher(TopicsClient owner, TopicsRequest request, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TopicsFetcher(this.owner, this.request, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TopicsFetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    /** Label 0 asks the delegate; label 1 is the resume with its answer. */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
        if (this.label == 0) {
            MiscUtils.throwIfFailure(result);
            this.label = 1;
            result = this.owner.delegate.getTopics(this.request, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            MiscUtils.throwIfFailure(result);
        } else {
            throw new IllegalStateException();
        }
        return result;
    }
}
