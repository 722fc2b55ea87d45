package unnamed;

import java.util.ArrayList;

/** Every web ad session of the process: those created (active) and those started (tracked). */
public final class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry();
    public static final SessionRegistry INSTANCE = instance;

    public final ArrayList<WebAdSession> active = new ArrayList<>();
    public final ArrayList<WebAdSession> tracked = new ArrayList<>();
    /** The started sessions, which the app-wide observers notify. */
    public final ArrayList<WebAdSession> sessions = tracked;
}
