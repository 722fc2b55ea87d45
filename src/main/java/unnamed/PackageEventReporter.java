package unnamed;

/**
 * Reports the events of one package to the diagnostics reporter.
 */
public final class PackageEventReporter {
    public final String packageName;
    public final DiagnosticsReporter reporter;

    public PackageEventReporter(String packageName, DiagnosticsReporter reporter) {
        this.packageName = packageName;
        this.reporter = reporter;
    }
}
