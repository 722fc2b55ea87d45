/*
 * Mutable session state: flags, start and end times with -1 meaning unset, a mode and session
 * data. It also has link fields for a session chained after a parent. equals and hashCode use the
 * flags, times, mode and data, not the link fields. The shared DEFAULT is built in the static
 * block.
 */
package unnamed;

import java.util.HashSet;

public final class SessionState {
    public static final SessionState DEFAULT;
    public boolean active;
    public long endTime;
    public boolean enabled;
    public SessionMode mode;
    public SessionData data;
    public boolean paused;
    public long startTime;
    public boolean visible;
    /** A session linked after parent: its id, the parent, the context it shares and its holder count. */
    public long id;
    public SessionState parent;
    public Object context;
    public int pointers;

    static {
        SessionMode defaultMode = SessionMode.DEFAULT;
        SessionData sessionData = new SessionData();
        // The int constructor leaves every field at its Java default, so the block sets mode,
        // times and data itself.
        SessionState sessionState = new SessionState(0);
        sessionState.mode = SessionMode.DEFAULT;
        sessionState.startTime = -1L;
        sessionState.endTime = -1L;
        new HashSet();
        sessionState.active = false;
        sessionState.paused = false;
        sessionState.mode = defaultMode;
        sessionState.visible = false;
        sessionState.enabled = false;
        sessionState.data = sessionData;
        sessionState.startTime = -1L;
        sessionState.endTime = -1L;
        DEFAULT = sessionState;
    }

    /**
     * Only this constructor fills mode and data. The int and four-arg constructors leave both
     * null.
     */
    public SessionState() {
        this.mode = SessionMode.DEFAULT;
        this.startTime = -1L;
        this.endTime = -1L;
        this.data = new SessionData();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && SessionState.class == obj.getClass()) {
                SessionState sessionState = (SessionState) obj;
                // mode is compared by identity. id, parent, context and pointers play no part, so
                // linked sessions with the same state are equal.
                if (this.active != sessionState.active || this.paused != sessionState.paused || this.visible != sessionState.visible || this.enabled != sessionState.enabled || this.startTime != sessionState.startTime || this.endTime != sessionState.endTime || this.mode != sessionState.mode || !this.data.equals(sessionState.data)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Dereferences mode and data, so both must be set. The longs are folded as high ^ low 32
        // bits: -1 gives 0xFFFFFFFF00000000, which casts to 0, so unset times add 0.
        int i = ((((this.mode.hashCode() * 31 + (this.active ? 1 : 0)) * 31 + (this.paused ? 1 : 0)) * 31 + (this.visible ? 1 : 0)) * 31 + (this.enabled ? 1 : 0)) * 31;
        long start = this.startTime;
        long end = this.endTime;
        return this.data.entries.hashCode() + ((i + (int) (start ^ (start >>> 32))) * 31 + (int) (end ^ (end >>> 32))) * 31;
    }

    public SessionState(int i) {
    }

    /**
     * Sets only the link fields; mode and data stay null and the times stay 0, not -1.
     */
    public SessionState(long id, SessionState parent, Object context, int pointers) {
        this.id = id;
        this.parent = parent;
        this.context = context;
        this.pointers = pointers;
    }
}
