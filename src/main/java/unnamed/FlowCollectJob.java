/*
 * Two-argument suspend lambda that collects a stream into a collector and resumes by the label
 * stored in the frame. create copies the captured stream, collector and config into a fresh frame,
 * and invoke runs that frame with the unit value.
 */
package unnamed;

public final class FlowCollectJob extends SuspendLambda implements CoroutineFunction {
    public int label;
    public final Flow stream;
    public final FlowCollector collector;
    public final AdConfigValues config;

    public FlowCollectJob(Flow stream, FlowCollector collector, AdConfigValues config, Continuation continuation) {
        super(2, continuation);
        this.stream = stream;
        this.collector = collector;
        this.config = config;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlowCollectJob(this.stream, this.collector, this.config, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowCollectJob flowCollectJob = (FlowCollectJob) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        return flowCollectJob.invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
        // Label 0 sets label 1 and starts collecting. Labels 1, 3 and 4 rethrow a failed result
        // and finish with unit. Label 2 sets label 3 and collects again. Any other label throws
        // IllegalStateException.
        int i = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        Flow stream = this.stream;
        FlowCollector collector = this.collector;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    MiscUtils.throwIfFailure(obj);
                    this.label = 3;
                    // When collect suspends, SUSPENDED is returned and the frame later resumes
                    // with label 3, which lands in the finishing branch.
                    if (stream.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    return unitValue;
                }
                if (i != 3 && i != 4) {
                    throw new IllegalStateException(StringDecoder.decode(-4374991126657077L));
                }
            }
            MiscUtils.throwIfFailure(obj);
        } else {
            MiscUtils.throwIfFailure(obj);
            this.label = 1;
            // The label is set before collect, so a resume after suspension lands in the finishing
            // branch rather than collecting again.
            if (stream.collect(collector, this) == suspended) {
                return suspended;
            }
        }
        return unitValue;
    }
}
