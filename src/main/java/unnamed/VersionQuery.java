package unnamed;

/**
 * A version number and what it is for, by type: 2 a version or time setting of a request, 3 the
 * argument of an overlay-closed event (accept passes it to a FullScreenListener), 4 a session id
 * sent with its session parameters. A module lookup fills interval (-1 local, 1 remote, 0 none),
 * version (the local version) and file (the remote version).
 */
public final class VersionQuery implements ValueCallback3 {
    public int type;
    public int version = 1;
    public int interval;
    public int file;
    public Object params;

    public VersionQuery() {
    }

    public VersionQuery(int version, int type) {
        this.version = version;
        this.type = type;
    }

    public VersionQuery(Object params, int sessionId) {
        this.params = params;
        this.version = sessionId;
        this.type = 4;
    }

    public VersionQuery(VersionQuery source) {
        this.type = source.type;
        this.version = source.version;
        this.interval = source.interval;
        this.file = source.file;
        this.params = source.params;
    }

    /** Sends this overlay-closed event to one listener. */
    @Override
    public void accept(Object listener) {
        ((FullScreenListener) listener).onOverlayClosed(this.version);
    }
}
