package unnamed;

public final class VersionInfo {
}
