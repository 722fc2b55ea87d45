/*
 * Provides three fixed named values, ALPHA, BETA and GAMMA, each wrapping a string decoded at
 * class load; toString returns that string.
 */
package unnamed;

public final class NamedConstant2 {
    public static final NamedConstant2 ALPHA;
    public static final NamedConstant2 BETA;
    public static final NamedConstant2 GAMMA;
    public final String value;

    static {
        ALPHA = new NamedConstant2(StringDecoder.decode(-1120939219613749L));
        BETA = new NamedConstant2(StringDecoder.decode(-1120423823538229L));
        GAMMA = new NamedConstant2(StringDecoder.decode(-1120462478243893L));
    }

    public NamedConstant2(final String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
