package unnamed;

/**
 * The version number that CredentialLoader reads before it looks up the remote creator.
 */
public final class VersionInfo {
    public static final int VERSION = 0;

    private VersionInfo() {
    }
}
