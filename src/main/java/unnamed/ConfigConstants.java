/*
 * Defines six boolean configuration keys, each built from a decoded name and a default value. Five
 * of them default to false, and SECURE_HOST_ENABLED alone defaults to true.
 */
package unnamed;

public abstract class ConfigConstants {
    public static final Key2 DEFAULT_HOST;
    public static final Key2 ALT_HOST;
    public static final Key2 API_HOST;
    public static final Key2 LEGACY_HOST;
    public static final Key2 SECURE_HOST_ENABLED;
    public static final Key2 SECURE_HOST_DISABLED;

    static {
        // All names are decoded during class initialization, so every key exists before any code
        // reads these constants.
        DEFAULT_HOST = Key2.createBooleanKey(StringDecoder.decode(-2006411152193589L), false);
        ALT_HOST = Key2.createBooleanKey(StringDecoder.decode(-2006578655918133L), false);
        API_HOST = Key2.createBooleanKey(StringDecoder.decode(-2006170634025013L), false);
        LEGACY_HOST = Key2.createBooleanKey(StringDecoder.decode(-2022281056352309L), false);
        StringDecoder.decode(-2022495804717109L);
        StringDecoder.decode(-2022049128118325L);
        SECURE_HOST_ENABLED = Key2.createBooleanKey(StringDecoder.decode(-2022165092235317L), true);
        StringDecoder.decode(-2022895236675637L);
        SECURE_HOST_DISABLED = Key2.createBooleanKey(StringDecoder.decode(-2023015495759925L), false);
    }
}
