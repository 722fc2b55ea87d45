package unnamed;

/** Hands out the keys that protect stored files. No caller asks it for anything yet. */
public interface KeysManager {
}
