/*
 * Holds a message in the generated-message pattern: a default instance registered at class load,
 * static setters that store a value and record its presence in the bit mask zzc, and
 * dynamicMethod, which answers the framework's requests by ordinal. newBuilder and case 4 both
 * produce a WrappedFailure builder over the default instance. Case 6 creates the shared parser
 * lazily, once per class.
 */
package unnamed;

public final class AppInfoMessage extends GeneratedMessageLite2 {

    private static volatile MessageParser parser;

    private static final AppInfoMessage DEFAULT_INSTANCE = new AppInfoMessage();

    /**
     * Presence bits written by the setters below: bit value 1 for zzd, 2 for zze and 8 for zzg. No
     * shown setter writes bit value 4.
     */
    private int zzc;

    private int zzd;

    private ConfigMessage4 zzg;

    private String zze = StringDecoder.decode(-1078573662206005L);

    private String zzf = StringDecoder.decode(-1078577957173301L);

    static {
        registerDefaultInstance(AppInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static void setSourceId(AppInfoMessage instance, String value) {
        // getClass throws NullPointerException on a null value before zzc or zze change, so a null
        // never sets the presence bit.
        value.getClass();
        instance.zzc |= 2;
        instance.zze = value;
    }

    public static void setSettings(AppInfoMessage instance, ConfigMessage4 settings) {
        instance.zzg = settings;
        // Unlike setSourceId, this setter does not reject null, so a null settings value still
        // sets bit value 8.
        instance.zzc |= 8;
    }

    public static void setPlatform(AppInfoMessage instance) {
        // The stored value is always 1, and bit value 1 records that zzd has been set.
        instance.zzd = 1;
        instance.zzc |= 1;
    }

    public static WrappedFailure newBuilder() {
        return (WrappedFailure) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite2 generatedMessageLite2) {
        // Dispatch is by ordinal, so reordering the MethodToInvoke constants changes which branch
        // runs. Ordinals not listed throw UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Case 0 always returns the byte 1.
                return (byte)1;
            case 1:
                return null;
            case 2:
                // The array entries and the info string are passed unchanged to RawMessageInfo2.
                // Their order must match what that class expects.
                Object[] objectArray = new Object[]{StringDecoder.decode(-1078388978612277L), StringDecoder.decode(-1078406158481461L), IntValidator.VALIDATOR_19, StringDecoder.decode(-1078423338350645L), StringDecoder.decode(-1078440518219829L), StringDecoder.decode(-1078457698089013L)};

                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-1078474877958197L), objectArray);
            case 3:
                return new AppInfoMessage();
            case 4:
                return new WrappedFailure(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (AppInfoMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new ProtoDefaults();
                            parser = result;
                        }
                    }
                }
                return result;
        }
        throw new UnsupportedOperationException();
    }
}
