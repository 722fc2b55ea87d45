/*
 * Declares six Key2 flags, each created once at class load from a decoded name and a default
 * value: five long keys and one boolean key defaulting to true.
 */
package unnamed;

/**
 * Flag keys with their default values.
 */
public abstract class FlagDefaults {

    /**
     * Long defaults go through createLongKey and the boolean through createBooleanKey, so changing
     * a flag's type also means changing its factory call.
     */
    public static final Key2 FLAG_ONE =
            Key2.createLongKey(StringDecoder.decode(-2036785160910901L), 1L);

    public static final Key2 FLAG_ENABLED =
            Key2.createBooleanKey(StringDecoder.decode(-2036338484312117L), true);

    public static final Key2 MAX_RETRIES =
            Key2.createLongKey(StringDecoder.decode(-2036463038363701L), 10L);

    public static final Key2 FLAG_TWO =
            Key2.createLongKey(StringDecoder.decode(-2036566117578805L), 1L);

    public static final Key2 LIMIT_ELEVEN =
            Key2.createLongKey(StringDecoder.decode(-2037231837509685L), 11L);

    public static final Key2 MAX_ATTEMPTS =
            Key2.createLongKey(StringDecoder.decode(-2037322031822901L), 10L);

}
