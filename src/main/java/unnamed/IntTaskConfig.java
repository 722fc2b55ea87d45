package unnamed;

public final class IntTaskConfig {
}
