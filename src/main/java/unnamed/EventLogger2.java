package unnamed;

import java.util.ArrayList;

/**
 * Where and how signals are reported: the endpoint, the session, extra ids and the storage flags.
 */
public final class EventLogger2 {
    public String url;
    public String sessionId;
    public ArrayList extraIds;
    public boolean persistent;
    public boolean limited;
}
