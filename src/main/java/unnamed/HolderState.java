package unnamed;

/** The state a ServiceHolder3 keeps. */
public final class HolderState {
}
