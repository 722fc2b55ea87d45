package unnamed;

/**
 * Two config keys and a helper that wraps a value, using a marker for null.
 */
public abstract class Optionals {
    public static final AdConfigValues ACCESS_INFO =
            new AdConfigValues(StringDecoder.decode(-4429352527722549L), 0);
    public static final AdConfigValues REFRESH_INFO =
            new AdConfigValues(
                    StringDecoder.decode(-4429374002559029L), 0);

    public static final NullableBox of(Object obj) {
        // Null becomes the NullValue marker, so the box itself never holds null.
        return new NullableBox(obj == null ? NullValue.INSTANCE : obj);
    }
}
