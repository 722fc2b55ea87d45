package unnamed;

import java.util.Set;

/** Tells its listeners of rewards the ad grants. */
public final class RewardEmitter extends ListenerSource {
    public RewardEmitter(Set<ListenerEntry> entries) {
        super(entries);
    }
}
