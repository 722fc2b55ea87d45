package unnamed;

/**
 * Flag keys with defaults: two booleans off, one long at 232400000. ttlOverride, when above 0,
 * replaces every parsed cache ttl.
 */
public abstract class CacheFlags {
    public static final Key2 FLAG_1 = Key2.createBooleanKey(StringDecoder.decode(-2006741864675381L), false);
    public static final Key2 FLAG_2 = Key2.createLongKey(
            StringDecoder.decode(-2007459124213813L), 232400000L);
    public static final Key2 FLAG_3 = Key2.createBooleanKey(
            StringDecoder.decode(-2007635217872949L), false);
    public static final Key2 USE_ADAPTER_CREATOR = Key2.createBooleanKey("use_adapter_creator_provider", false);
    public static final Key2 ttlOverride = Key2.createLongKey("cache_ttl_override", -1L);
}
