package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The content triggers a piece of work waits on; two are equal when their entries are. */
public final class SessionData {
    public final Set entries = new HashSet();

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SessionData && this.entries.equals(((SessionData) obj).entries));
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }
}
