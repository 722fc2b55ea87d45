/*
 * Mutable holder for four consent booleans. Equality compares the flags one by one, and the hash
 * gives each flag its own hex digit.
 */
package unnamed;

public final class ConsentFlags {
    public boolean adsAllowed;
    public boolean analyticsAllowed;
    public boolean locationAllowed;
    public boolean personalized;

    @Override
    public final boolean equals(Object o) {

        if (this == o)
            return true;

        if (!(o instanceof ConsentFlags))
            return false;

        ConsentFlags flags = (ConsentFlags) o;
        return adsAllowed == flags.adsAllowed &&
                personalized == flags.personalized &&
                analyticsAllowed == flags.analyticsAllowed &&
                locationAllowed == flags.locationAllowed;
    }

    @Override
    public final int hashCode() {

        // Each flag adds a distinct power of 16, so every combination of flags hashes differently.
        // For example, ads plus analytics gives 1 + 256 = 257.
        int hash = adsAllowed ? 1 : 0;
        if (personalized) {
            hash += 16;
        }
        if (analyticsAllowed) {
            hash += 256;
        }
        if (locationAllowed) {
            hash += 4096;
        }
        return hash;
    }

    @Override
    public final String toString() {
        // The format string receives the flags in the order ads, personalized, analytics,
        // location.
        String format = Util.decode(-2820904455239733L);

        return String.format(format,
                adsAllowed,
                personalized,
                analyticsAllowed,
                locationAllowed);
    }
}
