package unnamed;

public final class Clock {
}
