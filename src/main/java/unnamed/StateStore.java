package unnamed;

public final class StateStore {
}
