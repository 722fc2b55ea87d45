/*
 * Protobuf-lite style message with a repeated list of ProtoSettings2 entries, two byte-sequence
 * fields, an options field and a memoized initialization byte. The static block creates and
 * registers a shared default instance, which newBuilder and dynamicMethod build from. addEntry
 * grows the list copy-on-write, so the shared starting list is not modified. dynamicMethod serves
 * the lite runtime by MethodToInvoke ordinal.
 */
package unnamed;

public final class EntryMessage extends GeneratedMessageLite2 {
   private static final EntryMessage DEFAULT_INSTANCE;

   private int bitField1;
   private int bitField0;

   private ProtobufList entries;
   private ByteSequence valueBytes;
   private ByteSequence keyBytes;
   private EntryOptions options;
   private byte memoizedIsInitialized;

   private static volatile MessageParser PARSER;

   public EntryMessage() {
      // Starts at 2, a value distinct from the 0 or 1 that case 1 of dynamicMethod stores and case
      // 0 returns.
      this.memoizedIsInitialized = 2;
      this.entries = ProtobufArrayList.EMPTY;
      this.keyBytes = ByteSequence.EMPTY;
      // Both byte fields start as the same EMPTY sequence reference.
      this.valueBytes = this.keyBytes;
   }

   public static void addEntry(EntryMessage message, ProtoSettings2 entry) {
      ProtobufList list = message.entries;
      // If the current list is not mutable, such as the initial EMPTY list, it is replaced by a
      // mutable copy owned by this message before the add; later adds reuse that copy.
      if (!((AbstractProtobufList) list).isMutable) {
         message.entries = GeneratedMessageLite2.mutableCopy(list);
      }

      message.entries.add(entry);
   }

   public static MessageBuilder newBuilder() {
      return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(
      MethodToInvoke method,
      GeneratedMessageLite2 arg
   ) {
      MessageParser parser;
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            // A non-null arg records 1 and a null arg records 0, overwriting the starting 2.
            this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
            return null;
         case 2:
            // The class literal among the decoded names gives the runtime the element type of the
            // entries list.
            Object[] objects = new Object[]{
               StringDecoder.decode(-941564205463605L),
               StringDecoder.decode(-941581385332789L),
               StringDecoder.decode(-941598565201973L),
               ProtoSettings2.class,
               StringDecoder.decode(-941615745071157L),
               StringDecoder.decode(-941632924940341L),
               StringDecoder.decode(-941650104809525L)
            };
            EntryMessage defaultInstance = DEFAULT_INSTANCE;
            String info = StringDecoder.decode(-941667284678709L);
            return new RawMessageInfo2(defaultInstance, info, objects);
         case 3:
            return new EntryMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            parser = PARSER;
            if (parser == null) {
               synchronized (EntryMessage.class) {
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

   static {
      EntryMessage defaultInstance = new EntryMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite2.registerDefaultInstance(EntryMessage.class, defaultInstance);
   }
}
