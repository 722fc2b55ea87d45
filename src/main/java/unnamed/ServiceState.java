package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of the query service connection; pending is set while a request is outstanding.
 */
public final class ServiceState {

    public final AtomicBoolean pending = new AtomicBoolean();
}
