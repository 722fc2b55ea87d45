package unnamed;

/** A session that holds the keys a protected track is played with; a queue drops it on reset. */
public interface DrmSession {
}
