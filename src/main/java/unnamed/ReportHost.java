package unnamed;

public final class ReportHost {
}
