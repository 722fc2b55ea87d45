/*
 * Holds three static Key2 boolean keys, each built by Key2.createBooleanKey from a decoded name
 * and false.
 */
package unnamed;

public abstract class PathConstants {

    public static final Key2 ROOT = Key2.createBooleanKey(StringDecoder.decode(-2033108668905525L), false);
    public static final Key2 DOT = Key2.createBooleanKey(StringDecoder.decode(-2033258992760885L), false);
    public static final Key2 SEPARATOR = Key2.createBooleanKey(StringDecoder.decode(-2033946187528245L), false);
}
