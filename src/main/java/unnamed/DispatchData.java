package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a session tells its measurement script when it starts: the source of its events, the
 * client integrating it, the content address, custom data and verification resources.
 */
public class DispatchData {
    public final EventSource source;
    public final ClientInfo client;
    public final String target;
    public final String extra;
    public final List list = new ArrayList();

    public DispatchData(EventSource source, ClientInfo client, String target, String extra) {
        this.source = source;
        this.client = client;
        this.target = target;
        this.extra = extra;
    }
}
