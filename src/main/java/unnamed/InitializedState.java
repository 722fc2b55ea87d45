package unnamed;

/**
 * Adds nothing to BaseConfig and only passes the state source through.
 */
public final class InitializedState extends BaseConfig {

    public InitializedState(
            final StateSource stateSource) {
        super(stateSource);
    }
}
