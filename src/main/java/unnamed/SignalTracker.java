package unnamed;

public final class SignalTracker {
}
