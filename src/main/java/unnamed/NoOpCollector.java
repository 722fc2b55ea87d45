/*
 * Shared stateless collector whose emit discards each value and returns the unit value at once.
 */
package unnamed;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE;

    static {
        NoOpCollector instance = new NoOpCollector();
        INSTANCE = instance;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return UnitValue.INSTANCE;
    }
}
