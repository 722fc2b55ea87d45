/*
 * A protobuf-lite message type with two int fields and two nested message fields. Its generic
 * operations are answered by dynamicMethod, keyed on the MethodToInvoke ordinal. One default
 * instance is created and registered when the class loads. The field schema, new instances, the
 * builder, the default instance and the parser are all served from dynamicMethod.
 */
package unnamed;

public final class ConfigMessage7 extends
        GeneratedMessageLite2 {

    public static final int STATE_THREE = 3;
    private static final ConfigMessage7 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConfigMessage7();
        registerDefaultInstance(
                ConfigMessage7.class, DEFAULT_INSTANCE);
    }

    // These fields are resolved by name through the message info.
    private int zzf;
    private SettingsMessage3 zzh;
    private MetricsMessage zzi;
    /**
     * Each new instance starts with 1000 here rather than zero.
     */
    private int zzg = 1000;
    /**
     * Lazily created parser cache shared by all instances; volatile so the double-checked creation
     * in case 6 publishes it fully.
     */
    private static volatile MessageParser defaultInstance;

    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;

    @Override
    public final Object dynamicMethod(
            MethodToInvoke methodToInvoke,
            GeneratedMessageLite2 arg1) {
        // Cases are enum ordinals, so this mapping depends on MethodToInvoke's declaration order;
        // any ordinal above 6 throws.
        switch (methodToInvoke.ordinal()) {
            default:
                throw new UnsupportedOperationException();

            case 0:

                // Ordinal 0 yields the byte 1, and ordinal 1 yields null; neither touches instance
                // state.
                return (byte) 1;

            case 1:

                return null;

            case 2:

                // The array lists names and the int validator in the order the schema string
                // expects; its length and order must match that schema.
                Object[] field_array = new Object[5];
                field_array[0] = StringDecoder.decode(-295626893948981L);
                field_array[1] = StringDecoder.decode(-295644073818165L);
                MessageDefaults defaults = MessageDefaults.INSTANCE;
                field_array[2] = IntValidator.VALIDATOR_17;
                field_array[3] = StringDecoder.decode(-295661253687349L);
                field_array[4] = StringDecoder.decode(-295678433556533L);

                ConfigMessage7 instance = ConfigMessage7.DEFAULT_INSTANCE;
                String schema = StringDecoder.decode(-295695613425717L);

                return new RawMessageInfo2(instance, schema, field_array);

            case 3:

                // Ordinal 3 returns a fresh empty instance, not a copy of the default.
                return new ConfigMessage7();

            case 4:

                return new MessageFactory(DEFAULT_INSTANCE);

            case 5:

                return DEFAULT_INSTANCE;

            case 6:

                MessageParser defParser = defaultInstance;

                // Double-checked locking: the first read avoids taking the lock once a parser
                // exists, and the second read inside the lock stops two threads from each creating
                // one.
                if (defParser == null) {

                    synchronized (ConfigMessage7.class) {

                        defParser = defaultInstance;

                        if (defParser == null) {

                            defParser = new ProtoDefaults();

                            defaultInstance = defParser;

                        }

                    }

                }

                return defParser;

        }

    }

}
