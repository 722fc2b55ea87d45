/*
 * Pairs a PreferenceWatcher with a HashMap of entries, storing both references as given.
 */
package unnamed;

import java.util.HashMap;

public final class MappedConfig {
    public final PreferenceWatcher source;
    public final HashMap entries;

    public MappedConfig(PreferenceWatcher preferenceWatcher, HashMap map) {
        this.source = preferenceWatcher;
        this.entries = map;
    }
}
