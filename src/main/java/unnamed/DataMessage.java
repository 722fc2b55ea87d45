/*
 * Protobuf-lite style message holding a single byte-sequence field, which starts as
 * ByteSequence.EMPTY. The static block builds one shared default instance and registers it with
 * GeneratedMessageLite2. newBuilder, parser and parseFrom all work from that instance.
 * dynamicMethod answers the runtime by MethodToInvoke ordinal: it returns the default instance,
 * fresh instances and builders, schema info, or a parser that is created lazily.
 */
package unnamed;

public final class DataMessage extends GeneratedMessageLite2 {
   private static final DataMessage DEFAULT_INSTANCE;

   private int bitField0;

   private ByteSequence data;

   private static volatile MessageParser PARSER;

   public DataMessage() {
      ByteSequence bytes = ByteSequence.EMPTY;
      this.data = bytes;
   }

   public static MessageBuilder newBuilder() {
      return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   /**
    * Delegates to the shared static parse helper with DEFAULT_INSTANCE as the prototype; malformed
    * input surfaces as InvalidMessageException.
    */
   public static DataMessage parseFrom(
      ByteSequence bytes,
      Instances extensionRegistry
   ) throws InvalidMessageException {
      return (DataMessage) GeneratedMessageLite2.parseFrom(
         DEFAULT_INSTANCE,
         bytes,
         extensionRegistry
      );
   }

   public static MessageParser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * Only a ByteArraySequence is accepted, and the reference is stored as is.
    */
   public static void setData(DataMessage message, ByteArraySequence data) {
      message.data = data;
   }

   public final ByteSequence getData() {
      return this.data;
   }

   @Override
   public final Object dynamicMethod(
      MethodToInvoke method,
      GeneratedMessageLite2 arg
   ) {
      MessageParser parser;
      // Dispatches on the raw ordinal, so the case numbers depend on MethodToInvoke's declaration
      // order; any ordinal above 6 throws UnsupportedOperationException.
      switch (method.ordinal()) {
         case 0:
            // Returns 1 unconditionally, so is-initialized checks always pass, and case 1 stores
            // nothing.
            return (byte) 1;
         case 1:
            return null;
         case 2:
            // The field-name array and the info string are both decoded from keys and passed
            // together to RawMessageInfo2 as the schema.
            Object[] objects = new Object[]{
               StringDecoder.decode(-938909915674677L),
               StringDecoder.decode(-938927095543861L)
            };
            DataMessage defaultInstance = DEFAULT_INSTANCE;
            String info = StringDecoder.decode(-938944275413045L);
            return new RawMessageInfo2(defaultInstance, info, objects);
         case 3:
            return new DataMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked lazy init: the volatile read skips locking once PARSER is set, and
            // the re-read under the class lock stops two threads from each installing a parser.
            parser = PARSER;
            if (parser == null) {
               synchronized (DataMessage.class) {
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
      return this.bitField0;
   }

   static {
      // Runs at class load so DEFAULT_INSTANCE is non-null before newBuilder, parser or parseFrom
      // dereference it.
      DataMessage defaultInstance = new DataMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite2.registerDefaultInstance(DataMessage.class, defaultInstance);
   }
}
