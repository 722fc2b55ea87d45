package unnamed;

public final class Executor4 {
}
