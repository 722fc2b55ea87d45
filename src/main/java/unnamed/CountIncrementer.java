/*
 * Remapping function that counts: given a current count, it yields the next one.
 */
package unnamed;

import java.util.HashSet;
import java.util.function.BiFunction;

public final class CountIncrementer implements BiFunction {
    @Override
    public final Object apply(final Object o, final Object o2) {
        // The first argument must be a FeatureFlags or this cast throws.
        final FeatureFlags flags = (FeatureFlags) o;
        final Integer n = (Integer) o2;
        HashSet hashSet = MobileAdsInitializer.supportedPlatforms;
        // A null count becomes 1; otherwise 5 becomes 6.
        return (n == null) ? Integer.valueOf(1) : Integer.valueOf(n + 1);
    }
}
