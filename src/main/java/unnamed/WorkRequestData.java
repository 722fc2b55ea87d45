package unnamed;

import java.util.Set;
import java.util.UUID;

/** A request for background work: its id, its spec and its tags. */
public final class WorkRequestData {
    public UUID id;
    public WorkSpec spec;
    public Set tags;
}
