package unnamed;

import java.util.Set;

/** Tells its listeners of reporting events of the ad. */
public final class ReportingEmitter extends ListenerSource {
    public ReportingEmitter(Set<ListenerEntry> entries) {
        super(entries);
    }
}
