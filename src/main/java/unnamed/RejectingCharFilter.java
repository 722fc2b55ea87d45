/*
 * A character filter whose matches rejects every character. The static block also builds one
 * instance.
 */
package unnamed;

public final class RejectingCharFilter extends Base {
    public static final int ZERO;

    static {
        ZERO = 0;
        StringDecoder.decode(-2435001643694133L);
        new RejectingCharFilter();
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }
}
