package unnamed;

public final class AdTracker {
}
