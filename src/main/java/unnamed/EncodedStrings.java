package unnamed;

/**
 * Stand-in for the app's hidden strings, which are not decoded: decode hands back a fixed, opaque
 * placeholder made from its id alone ("e" and the id in hex), the same for the same id.
 */
public final class EncodedStrings {

    private EncodedStrings() {
    }

    public static String decode(long id) {
        return "e" + Long.toHexString(id);
    }
}
