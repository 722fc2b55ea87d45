/*
 * Declares one shared long key, built from a decoded name, defaulting to -1.
 */
package unnamed;

public abstract class DefaultPolicy {
    public static final Key2 DEFAULT_TIMEOUT = Key2.createLongKey(
        StringDecoder.decode(-2038657766651957L),
        -1L
    );
}
