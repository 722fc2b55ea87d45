package unnamed;

import java.util.Date;

/** The time the web ad sessions last saw the app become active; null until then. */
public final class SessionClock {
    public static final SessionClock instance = new SessionClock();

    public Date date;
}
