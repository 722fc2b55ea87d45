package unnamed;

/** Runs delayed work: once a spec is due it goes to the processor to be scheduled. */
public final class WorkRunner {
    public final WorkScheduler processor;

    public WorkRunner(WorkScheduler processor) {
        this.processor = processor;
    }
}
