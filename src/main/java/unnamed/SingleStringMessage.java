/*
 * Protobuf-lite message with one string field. Static helpers return the default instance, parse
 * from bytes, set the value and start a builder. dynamicMethod answers the runtime's per-ordinal
 * requests for the initialized flag, schema info, new instances, a builder, the default instance
 * and the lazily created shared parser.
 */
package unnamed;

public final class SingleStringMessage extends GeneratedMessageLite2 {
   private static volatile MessageParser PARSER;
   private static final SingleStringMessage DEFAULT_INSTANCE = new SingleStringMessage();
   // Field name is referenced by the message schema.
   private String zzc = StringDecoder.decode(-939781794035765L);

   static {
      GeneratedMessageLite2.registerDefaultInstance(SingleStringMessage.class, DEFAULT_INSTANCE);
   }

   public static SingleStringMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Decodes the bytes on top of the default instance using the given registry. Malformed data
    * raises InvalidMessageException.
    */
   public static SingleStringMessage parseFrom(ByteSequence data, Instances extensionRegistry) throws InvalidMessageException {
      return (SingleStringMessage)GeneratedMessageLite2.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static void setValue(SingleStringMessage message, String value) {
      // A null value throws NullPointerException before the field changes, so this setter never
      // stores null.
      value.getClass();
      message.zzc = value;
   }

   public static SettingsMessageBuilder newBuilder() {
      // The builder is created from the default instance, so each new builder starts with the
      // default string.
      return (SettingsMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public final String getValue() {
      return this.zzc;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[]{StringDecoder.decode(-939708779591733L)};
            return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-939725959460917L), objects);
         case 3:
            return new SingleStringMessage();
         case 4:
            return new SettingsMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER creates one parser that all callers
            // share.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(SingleStringMessage.class) {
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
