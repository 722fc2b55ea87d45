package unnamed;

public final class IntTask {
}
