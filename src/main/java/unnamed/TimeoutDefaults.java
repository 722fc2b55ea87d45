/*
 * Defines two Key2 defaults: a boolean key defaulting to false and a long key defaulting to 2000.
 */
package unnamed;

public abstract class TimeoutDefaults {
    public static final Key2 DEFAULT_POLICY = Key2.createBooleanKey(StringDecoder.decode(-2038790910638133L), false);
    public static final Key2 TIMED_POLICY = Key2.createLongKey(StringDecoder.decode(-2039001364035637L), 2000L);
}
