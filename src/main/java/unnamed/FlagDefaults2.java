/*
 * Declares a fixed set of twelve typed flag keys, each built from a fixed name and a default
 * value. Eleven are boolean keys and one, CACHE_TTL, is a long key.
 */
package unnamed;

public abstract class FlagDefaults2 {
    public static final Key2 ENABLE_LOGGING = Key2.createBooleanKey(StringDecoder.decode(-2009512118581301L), false);
    public static final Key2 ENABLE_TRACKING = Key2.createBooleanKey(StringDecoder.decode(-2008064714602549L), false);
    public static final Key2 ENABLE_CACHE = Key2.createBooleanKey(StringDecoder.decode(-2008210743490613L), false);
    public static final Key2 CACHE_TTL = Key2.createLongKey(StringDecoder.decode(-2007734002120757L), 14400000L);
    /**
     * Only this key, ENABLE_RETRY and ENABLE_METRICS default to true; every other boolean key here
     * defaults to false.
     */
    public static final Key2 ENABLE_SYNC = Key2.createBooleanKey(StringDecoder.decode(-2007862851139637L), true);
    public static final Key2 ENABLE_RETRY = Key2.createBooleanKey(StringDecoder.decode(-2007970225322037L), true);
    public static final Key2 ENABLE_METRICS = Key2.createBooleanKey(StringDecoder.decode(-2008623060351029L), true);
    public static final Key2 ENABLE_PREFETCH = Key2.createBooleanKey(StringDecoder.decode(-2008734729500725L), false);
    public static final Key2 ENABLE_DEBUG = Key2.createBooleanKey(StringDecoder.decode(-2008313822705717L), false);
    public static final Key2 ENABLE_BATCH = Key2.createBooleanKey(StringDecoder.decode(-2008459851593781L), false);
    public static final Key2 ENABLE_COMPRESSION = Key2.createBooleanKey(StringDecoder.decode(-2006960908007477L), false);
    public static final Key2 ENABLE_ENCRYPTION = Key2.createBooleanKey(StringDecoder.decode(-2007124116764725L), false);
}
