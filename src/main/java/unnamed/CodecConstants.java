/*
 * Holds the constant NONE, set to zero; loading the class also runs one StringDecoder.d call.
 */
package unnamed;

public abstract class CodecConstants {
    public static final int NONE;

    static {
        NONE = 0;
        StringDecoder.d(-4458339262003253L);
    }
}
