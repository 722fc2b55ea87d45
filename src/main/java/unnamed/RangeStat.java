package unnamed;

/** How many samples fell in one named range [lower, upper), and their share of all samples. */
public final class RangeStat {
    public final String label;
    public final double lower;
    public final double upper;
    public final double fraction;
    public final int count;

    public RangeStat(String label, double lower, double upper, double fraction, int count) {
        this.label = label;
        this.lower = lower;
        this.upper = upper;
        this.fraction = fraction;
        this.count = count;
    }
}
