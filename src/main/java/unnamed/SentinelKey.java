/*
 * A single shared KeyOptions value that equals every SentinelKey instance and whose hash is a
 * constant, computed from a fixed array of false and null values.
 */
package unnamed;

import java.util.Arrays;

public final class SentinelKey implements KeyOptions {
    public static final SentinelKey INSTANCE = new SentinelKey();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SentinelKey)) {
            return false;
        }
        // Each objectsEqual call compares null with null, so any other SentinelKey counts as equal
        // as long as MiscUtils.objectsEqual treats two nulls as equal.
        return MiscUtils.objectsEqual(null, null)
                && MiscUtils.objectsEqual(null, null)
                && MiscUtils.objectsEqual(null, null)
                && MiscUtils.objectsEqual(null, null)
                && MiscUtils.objectsEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
