package unnamed;

/**
 * Owns the sink that a web view's exceptions are posted to.
 */
public final class ReportHost {
    public final ReportSink dispatcher;

    public ReportHost(ReportSink dispatcher) {
        this.dispatcher = dispatcher;
    }
}
