package unnamed;

import java.util.List;

/**
 * The ping targets of an event reporter and whether pinging them is on.
 */
public final class ReporterState {
    public final List<String> targets;
    public final boolean active;

    public ReporterState(List<String> targets, boolean active) {
        this.targets = targets;
        this.active = active;
    }
}
