package unnamed;

public final class ClockProvider {
}
