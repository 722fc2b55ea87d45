package unnamed;

/**
 * Provides the state of a bound service; state.parcel holds the service's proxy once bound.
 */
public final class ServiceSource implements Provider3 {
    public final State state = new State();

    @Override
    public Object get() {
        return state;
    }

    /** What is known of the bound service. */
    public static final class State {
        public volatile Object parcel;
    }
}
