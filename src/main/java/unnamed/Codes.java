/*
 * Loading this class runs three string decodes and leaves INIT_TRIGGER at 0.
 */
package unnamed;

public abstract class Codes {
    public static final int INIT_TRIGGER;

    static {
        INIT_TRIGGER = 0;
        StringDecoder.decode(-2038022111492149L);
        StringDecoder.decode(-2038168140380213L);
        StringDecoder.decode(-2036660606859317L);
    }
}
