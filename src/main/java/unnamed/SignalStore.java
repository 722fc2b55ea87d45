package unnamed;

public final class SignalStore {
}
