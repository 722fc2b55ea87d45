package unnamed;

import java.util.List;

/** Every track group of a period with its support and whether it is selected. */
public final class TrackReport {
    public final List groups;

    public TrackReport(List groups) {
        this.groups = groups;
    }
}
