package unnamed;

public class ReportInfoParcel {
}
