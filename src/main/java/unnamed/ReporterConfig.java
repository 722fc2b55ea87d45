package unnamed;

public final class ReporterConfig {
}
