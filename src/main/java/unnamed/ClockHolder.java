package unnamed;

public final class ClockHolder {
}
