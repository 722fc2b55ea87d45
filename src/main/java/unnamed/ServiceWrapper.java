package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What the foreground service knows of each work item, by work spec id: the state of the work and
 * the notification it runs in the foreground with.
 */
public final class ServiceWrapper {
    public final Map<String, ServiceRecord> records = new HashMap<>();
    public final Map<String, NotificationKey> notifications = new HashMap<>();
}
