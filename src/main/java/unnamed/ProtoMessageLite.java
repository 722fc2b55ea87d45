/*
 * A lite protobuf message with three int and two long fields. The framework reaches it only
 * through dynamicMethod, which switches on the MethodToInvoke ordinal. The shared default instance
 * is registered with GeneratedMessageLite2 when the class loads. It is the template for the
 * message info and the builder, and it is returned as the default value.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedMessageLite2 {
    private static volatile MessageParser parser;
    private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already set when registered.
        GeneratedMessageLite2.registerDefault(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    private int firstInt;
    private int secondInt;
    private int thirdInt;
    private long firstLong;
    private long secondLong;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names come from decoded strings, with EnumVerifiers.VERIFIER placed third
                // in the array.
                Object[] objects = {
                    StringDecoder.decode(-941929277683765L),
                    StringDecoder.decode(-941946457552949L),
                    EnumVerifiers.VERIFIER,
                    StringDecoder.decode(-941963637422133L),
                    StringDecoder.decode(-941980817291317L),
                    StringDecoder.decode(-941997997160501L)
                };
                ProtoMessageLite template = DEFAULT_INSTANCE;
                String name = StringDecoder.decode(-922773723543605L);
                return new RawMessageInfo2(template, name, objects);
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new MessageBuilder3(ProtoMessageLite.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessageLite.DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets callers skip the lock once a
                // parser exists, and the second read inside the lock keeps two threads from each
                // creating one.
                MessageParser p = parser;
                if (p == null) {
                    synchronized (ProtoMessageLite.class) {
                        p = parser;
                        if (p == null) {
                            p = new ProtoDefaults();
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
