/*
 * On accept, sends a fixed message to the given session under the session's own id. When type is
 * 0, it sends code 3 with a proxy built from 13. Otherwise it sends code 2 with a proxy built from
 * 26.
 */
package unnamed;

public final class ConfigCallback implements ValueCallback2 {

    public final int type;

    public final PlayerInfo owner;

    public ConfigCallback(PlayerInfo configOwner, int i) {
        this.type = i;
        this.owner = configOwner;
    }

    @Override // unnamed.ValueCallback2
    public final void accept(Object session) {
        PlayerInfo configOwner = this.owner;
        int i = this.type;
        // The accepted object must be a CallbackSession, otherwise the cast throws
        // ClassCastException.
        CallbackSession callbackSession = (CallbackSession) session;
        switch (i) {
            case 0:
                int i2 = SessionListener.INIT_TRIGGER;
                boolean z = configOwner.isLoading;
                callbackSession.send(callbackSession.getId(), 3, new AidlProxy(13));
                return;
            default:
                int i3 = SessionListener.INIT_TRIGGER;
                Object value = configOwner.trackResult.tracks;
                callbackSession.send(callbackSession.getId(), 2, new AidlProxy(26));
                return;
        }
    }
}
