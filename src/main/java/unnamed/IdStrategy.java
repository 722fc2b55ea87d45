package unnamed;

public final class IdStrategy {
}
