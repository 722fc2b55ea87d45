package unnamed;

public final class ReporterConfigImpl {
}
