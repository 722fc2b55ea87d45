package unnamed;

/**
 * A reference to a component that is resolved only when asked for. A target that is itself a
 * provider (kind 2, a factory) is asked on each get; any other target (kinds 0 and 1, the
 * component graph) is handed out as it is.
 */
public final class ComponentRef implements Provider3 {
    public final Object target;
    public final int kind;

    public ComponentRef(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return target instanceof ObjectSupplier ? ((ObjectSupplier) target).get() : target;
    }
}
