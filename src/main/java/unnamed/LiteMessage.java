/*
 * Lite protobuf message whose behaviour is reached through dynamicMethod, which switches on the
 * ordinal of the requested operation. Depending on that ordinal, it returns a memoized flag,
 * message info built from an encoded string and an object table, a fresh instance, a builder, the
 * shared default instance, or a parser created once on demand. The static block registers
 * DEFAULT_INSTANCE with GeneratedMessageLite2 when the class loads.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessageLite2 {

    private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();
    // Field names are resolved by name from the message info strings.
    private int zzc;
    private int zzd;
    private boolean zze;
    private String zzf = StringDecoder.decode(-942354479446069L);
    private ProtobufList zzg = ProtobufArrayList.EMPTY;
    private int zzh;
    private boolean zzi;
    private boolean zzj;
    private boolean zzk;
    private String zzl = StringDecoder.decode(-942358774413365L);
    private int zzm;
    private int zzn;
    private int zzo;
    private boolean zzp;
    /**
     * Starts as the same shared empty list object as zzg, not a separate one.
     */
    private ProtobufList zzu = zzg;
    private boolean zzv;
    private long zzw;
    private NumberList zzx = NumberArrayList.EMPTY;
    private boolean zzy;
    /**
     * Starts as the same shared empty number list as zzx.
     */
    private NumberList zzz = zzx;
    /**
     * Created on first demand in case 6 and published through this volatile field.
     */
    private static volatile MessageParser defaultParser;

    @Override
    public Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 other) {
        switch (method.ordinal()) {
            case 0:
                // Always reports 1, whatever message is passed.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2: {
                // Table paired with the encoded info string below: encoded strings mixed with
                // IntValidator instances and TimedEventProto.class, and its order is part of what
                // RawMessageInfo2 receives, so keep it aligned with the info string when editing.
                Object[] objects = {StringDecoder.decode(-943935027410997L),
                        StringDecoder.decode(-943952207280181L),
                        IntValidator.VALIDATOR_24, StringDecoder.decode(-943969387149365L),
                        StringDecoder.decode(-943986567018549L),
                        StringDecoder.decode(-944003746887733L),
                        StringDecoder.decode(-944020926756917L),
                        IntValidator.VALIDATOR_22,
                        StringDecoder.decode(-944038106626101L),
                        StringDecoder.decode(-944055286495285L),
                        StringDecoder.decode(-944072466364469L),
                        StringDecoder.decode(-944089646233653L),
                        StringDecoder.decode(-944106826102837L),
                        StringDecoder.decode(-944124005972021L),
                        StringDecoder.decode(-944141185841205L),
                        StringDecoder.decode(-944158365710389L),
                        StringDecoder.decode(-944175545579573L), TimedEventProto.class,
                        StringDecoder.decode(-944192725448757L),
                        StringDecoder.decode(-942560637876277L),
                        StringDecoder.decode(-942577817745461L),
                        IntValidator.VALIDATOR_20,
                        StringDecoder.decode(-942594997614645L),
                        StringDecoder.decode(-942612177483829L),
                        IntValidator.VALIDATOR_23
                };
                String info = StringDecoder.decode(-942629357353013L);
                return new RawMessageInfo2(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                // Each call returns a new instance; unlike case 5, it is not the shared default.
                return new LiteMessage();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the unlocked read covers the common case, and the second
                // read inside the lock keeps two threads from each creating and storing a parser.
                MessageParser parser = defaultParser;
                if (parser == null) {
                    synchronized (LiteMessage.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any ordinal above 6 ends up here.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so the registered default is never null.
        GeneratedMessageLite2.registerDefault(LiteMessage.class, DEFAULT_INSTANCE);
    }
}
