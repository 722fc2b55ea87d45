package unnamed;

import java.util.Set;

/**
 * Declares only queries; nothing here changes the set.
 */
public interface FeatureSet {
    boolean isActive();
    Set getNames();
    int getCount();
    boolean isEnabled();
}
