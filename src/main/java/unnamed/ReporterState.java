package unnamed;

public final class ReporterState {
}
