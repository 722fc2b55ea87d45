package unnamed;

/**
 * The client app an event is about: its package name, id and version.
 */
public final class ClientInfo {
    public final String packageName;
    public final String id;
    public final String version;

    public ClientInfo(String packageName, String id, String version) {
        this.packageName = packageName;
        this.id = id;
        this.version = version;
    }
}
