package unnamed;

/** Refreshes what it keeps for one preference key after that key changed. */
public interface PreferenceUpdater {
    void update(String key);
}
