package unnamed;

public final class ReportSink {
}
