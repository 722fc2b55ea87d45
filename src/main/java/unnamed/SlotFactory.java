package unnamed;

/**
 * Builds an AdRequestManager from the slot, registry and logger providers; kind names the binding.
 */
public final class SlotFactory implements Provider3 {
    public final ObjectSupplier slots;
    public final ObjectSupplier registry;
    public final ObjectSupplier logger;
    public final int kind;

    public SlotFactory(ObjectSupplier slots, ObjectSupplier registry, ObjectSupplier logger, int kind) {
        this.slots = slots;
        this.registry = registry;
        this.logger = logger;
        this.kind = kind;
    }

    /** A task that hands the built manager to the default executor. */
    public SwitchTask createSlot() {
        return new SwitchTask(ExecutorHolder.defaultExecutor, get(), null, null, kind);
    }

    @Override
    public Object get() {
        return new AdRequestManager(slots.get(), registry.get(), logger.get());
    }
}
