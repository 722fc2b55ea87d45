package unnamed;

public final class ArgumentChecks {
}
