package unnamed;

public class ReporterFlags {
}
