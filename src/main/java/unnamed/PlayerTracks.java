package unnamed;

import java.util.Collections;
import java.util.List;

/** The track groups a player is playing now; EMPTY before any media is prepared. */
public final class PlayerTracks {
    public static final PlayerTracks EMPTY = new PlayerTracks(Collections.emptyList());

    public final List groups;

    public PlayerTracks(List groups) {
        this.groups = groups;
    }

    public final boolean isEmpty() {
        return this.groups.isEmpty();
    }
}
