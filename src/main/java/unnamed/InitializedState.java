/*
 * A BaseConfig built from a state source, adding no behavior of its own.
 */
package unnamed;

public final class InitializedState extends BaseConfig {

    public InitializedState(
            final GeneratedMessageLite2 stateSource) {
        super(stateSource);
    }
}
