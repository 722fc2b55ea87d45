/*
 * Protobuf-lite message with an int field and a bytes field, where the bytes default to empty. The
 * runtime drives it through dynamicMethod, which answers by operation ordinal. It returns the
 * initialized flag, schema info, new instances, a builder, the default instance or the shared
 * parser.
 */
package unnamed;

public final class PayloadMessage extends GeneratedMessageLite2 {
   private static volatile MessageParser PARSER;
   private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
   // Field names are referenced by the message schema.
   private int zzc;
   private ByteSequence zzd = ByteSequence.EMPTY;

   static {
      GeneratedMessageLite2.registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
      switch (method.ordinal()) {
         case 0:
            // Ordinal 0 answers 1, meaning initialized, whatever the message holds.
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[]{StringDecoder.decode(-942461853628469L), StringDecoder.decode(-942479033497653L)};
            return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-942496213366837L), objects);
         case 3:
            return new PayloadMessage();
         case 4:
            return new MessageBuilder3(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER creates the parser at most once, even
            // with concurrent callers.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(PayloadMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ProtoDefaults();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
