/*
 * Protobuf-lite style message with a single int field. The static block creates and registers a
 * shared default instance, which newBuilder, getDefaultInstance and dynamicMethod return or build
 * from. dynamicMethod serves the lite runtime by MethodToInvoke ordinal.
 */
package unnamed;

public final class VersionMessage extends GeneratedMessageLite2 {
   private static final VersionMessage DEFAULT_INSTANCE;

   private int value;

   private static volatile MessageParser PARSER;

   public static MessageBuilder newBuilder() {
      return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static VersionMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Writes straight into the given message; used on the shared default instance, it would change
    * what every getDefaultInstance caller sees.
    */
   public static void setValue(VersionMessage message, int value) {
      message.value = value;
   }

   @Override
   public final Object dynamicMethod(
      MethodToInvoke method,
      GeneratedMessageLite2 arg
   ) {
      MessageParser parser;
      switch (method.ordinal()) {
         case 0:
            // Reports the message as initialized unconditionally, and case 1 ignores its argument.
            return (byte) 1;
         case 1:
            return null;
         case 2:
            // A single decoded field name for the one int field, paired with the decoded info
            // string.
            Object[] objects = new Object[]{
               StringDecoder.decode(-889805554579509L)
            };
            VersionMessage defaultInstance = DEFAULT_INSTANCE;
            String info = StringDecoder.decode(-889822734448693L);
            return new RawMessageInfo2(defaultInstance, info, objects);
         case 3:
            return new VersionMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked lazy creation: a volatile PARSER read without the lock, then a
            // recheck under the class lock before installing a new parser.
            parser = PARSER;
            if (parser == null) {
               synchronized (VersionMessage.class) {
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

   public final int getValue() {
      return value;
   }

   static {
      // Runs at class load so DEFAULT_INSTANCE is set before newBuilder or getDefaultInstance can
      // be called.
      VersionMessage defaultInstance = new VersionMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite2.registerDefaultInstance(VersionMessage.class, defaultInstance);
   }
}
