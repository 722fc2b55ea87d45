/*
 * Named marker objects whose toString returns the name. Without an equals override, two tokens
 * with the same name are still different, so tokens compare by identity.
 */
package unnamed;

public final class StringToken {

    public static final StringToken FIRST_CONSTANT;

    public static final StringToken SECOND_CONSTANT;

    /** Marks a value that is absent. */
    public static final StringToken NONE = new StringToken("NONE");
    public final String name;
    static {
        FIRST_CONSTANT = new StringToken(Util.decode(-878608574838837L));
        SECOND_CONSTANT = new StringToken(Util.decode(-878630049675317L));
    }

    public StringToken(String tokenName) {
        this.name = tokenName;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
