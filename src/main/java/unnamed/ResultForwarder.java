/*
 * Callback that takes a SessionHandle and submits one request chosen by kind.
 */
package unnamed;

public final class ResultForwarder implements ValueCallback2 {
    public final int kind;
    public final SessionOwner owner;

    public ResultForwarder(SessionOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        SessionOwner owner = this.owner;
        int t = this.kind;
        SessionHandle handle = (SessionHandle) obj;
        switch (t) {
            // Kind 0 submits new params under code 4, with a VersionQuery that holds those params
            // and the owner's sessionId.
            case 0: {
                int flags = SessionListener.defaultFlags;
                int versionSessionId = owner.sessionId;
                SessionParams params = handle.newParams();
                handle.submit(params, 4, new VersionQuery(params, versionSessionId));
                return;
            }
            // Any other kind submits under code 7 with AidlProxy(25). owner.getClass() fails fast
            // with a NullPointerException when the owner is null.
            default: {
                int flags = SessionListener.defaultFlags;
                owner.getClass();
                handle.submit(handle.newParams(), 7, new AidlProxy(25));
            }
        }
    }
}
