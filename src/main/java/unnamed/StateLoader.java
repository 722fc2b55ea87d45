package unnamed;

public final class StateLoader {
}
