/*
 * Holds shared constants, namely five AdConfigValues built from decoded names with 0 and two
 * ActiveFlag values for on and off. unwrapValue returns a StateBox's non-null value in place of
 * the box and returns any other argument unchanged.
 */
package unnamed;

public abstract class Values {
    public static final AdConfigValues ERROR_VALUE = new AdConfigValues(StringDecoder.decode(-4043823378331701L), 0);
    public static final AdConfigValues WARNING_VALUE = new AdConfigValues(StringDecoder.decode(-4043904982710325L), 0);
    public static final AdConfigValues INFO_VALUE = new AdConfigValues(StringDecoder.decode(-4043475485980725L), 0);
    public static final AdConfigValues DEBUG_VALUE = new AdConfigValues(StringDecoder.decode(-4043548500424757L), 0);
    public static final AdConfigValues VERBOSE_VALUE = new AdConfigValues(StringDecoder.decode(-4043630104803381L), 0);
    public static final ActiveFlag NOT_ENABLED = new ActiveFlag(false);
    public static final ActiveFlag ENABLED = new ActiveFlag(true);

    public static final Object unwrapValue(Object any) {
        // Null or any object that is not a StateBox is returned as given, and a StateBox whose
        // value is null is returned itself.
        StateBox unsafeValue = any instanceof StateBox ? (StateBox) any : null;

        if (unsafeValue == null) {
            return any;
        }
        ActivityHandle activityHandle = unsafeValue.value;
        if (activityHandle != null) {
            any = activityHandle;
        }
        return any;
    }
}
