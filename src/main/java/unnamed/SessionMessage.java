/*
 * Protobuf-lite message with an int, a nested MetricsMessage2 and two byte-sequence fields, built
 * from bytes by parseFrom. dynamicMethod uses the same ordinal scheme as RequestConfig: a lazily
 * created shared parser, the default instance, builders, new instances and message info. Its
 * getters return the stored fields, with getSettings substituting the nested message's default
 * instance when it is unset.
 */
package unnamed;

public final class SessionMessage extends GeneratedMessageLite2 {
    private static volatile MessageParser parser;
    private static final SessionMessage defaultInstance = new SessionMessage();
    // Instance field names are referenced by the message layout.
    private int zzc;
    private MetricsMessage2 zzd;
    private ByteSequence zze = ByteSequence.EMPTY;
    /**
     * zzf starts as the same empty sequence as zze.
     */
    private ByteSequence zzf = zze;

    static {
        GeneratedMessageLite2.registerDefault(SessionMessage.class, defaultInstance);
    }

    public static SessionMessage parseFrom(final ByteArraySequence data, final Instances instances) throws InvalidMessageException {
        // Parses with the default instance as the template; data it can't parse raises
        // InvalidMessageException.
        return (SessionMessage) GeneratedMessageLite2.parseMessage(defaultInstance, data, instances);
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke operation, final GeneratedMessageLite2 generatedMessageLite2) {
        switch (operation.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                MessageParser parser2;
                // Double-checked: once the volatile field is set, no lock is taken; otherwise only
                // one thread creates the parser.
                if ((parser2 = SessionMessage.parser) == null) {
                    synchronized (SessionMessage.class) {
                        if ((parser2 = SessionMessage.parser) == null) {
                            final ProtoDefaults created = new ProtoDefaults();
                            SessionMessage.parser = created;
                            parser2 = created;
                        }
                    }
                }
                return parser2;
            }
            case 5: {
                return SessionMessage.defaultInstance;
            }
            case 4: {
                return new MessageFactory(SessionMessage.defaultInstance);
            }
            case 3: {
                return new SessionMessage();
            }
            case 2: {
                // Four decoded layout entries, paired below with a decoded info string.
                final Object[] s = new Object[] { StringDecoder.decode(-315061620963381L), StringDecoder.decode(-315078800832565L), StringDecoder.decode(-315095980701749L), StringDecoder.decode(-315113160570933L) };
                return new RawMessageInfo2(SessionMessage.defaultInstance, StringDecoder.decode(-315130340440117L), s);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public final MetricsMessage2 getSettings() {
        final MetricsMessage2 settings = this.zzd;
        // An unset nested message yields the MetricsMessage2 default instance, so callers need not
        // check for null.
        return (settings == null) ? MetricsMessage2.getDefaultInstance() : settings;
    }

    public final ByteSequence getUnknownFields() {
        // Returns zzf, which stays the empty sequence until it is assigned.
        return this.zzf;
    }

    public final ByteSequence getEmptyBytes() {
        return this.zze;
    }
}
