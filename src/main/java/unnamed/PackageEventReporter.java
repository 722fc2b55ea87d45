package unnamed;

public final class PackageEventReporter {
}
