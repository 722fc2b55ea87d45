/*
 * A lite message with two int fields, a case number and a number value, built around a shared
 * default instance that is registered at class load. The static setters write the fields directly,
 * and getValueCase maps the stored case number back to a ValueKind. dynamicMethod answers the
 * framework's requests by ordinal. It supplies the memoized initialization answer, message info
 * that names both fields, new instances, builders, the default instance and a parser that is
 * created once and shared.
 */
package unnamed;

public final class OneofValueMessage extends GeneratedMessageLite2 {
    private static volatile MessageParser PARSER;
    private static final OneofValueMessage DEFAULT_INSTANCE;
    // These field names are resolved by name through the message info.
    private int zzc;
    private int zzd;

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OneofValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValueCase(OneofValueMessage instance, ValueKind kind) {
        // Stores the kind's number, which getValueCase later maps back.
        instance.zzc = kind.getNumber();
    }

    public static void setNumber(OneofValueMessage instance, int value) {
        instance.zzd = value;
    }

   public final ValueKind getValueCase() {
      // Numbers 0 to 5 map to the matching kinds. Any other stored value, such as 9, gives
      // UNRECOGNIZED.
      switch(this.zzc) {
      case 0:
         return ValueKind.KIND_0;
      case 1:
         return ValueKind.KIND_1;
      case 2:
         return ValueKind.KIND_2;
      case 3:
         return ValueKind.KIND_3;
      case 4:
         return ValueKind.KIND_4;
      case 5:
         return ValueKind.KIND_5;
      default:
         return ValueKind.UNRECOGNIZED;
      }
   }

   public final int getNumber() {
      return this.zzd;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 other) {
      // Cases follow the ordinal order of MethodToInvoke. Reordering its constants changes what
      // each call returns.
      switch(method.ordinal()) {
      case 0:
         // Ordinal 0 always reports 1 as a byte and ordinal 1 gives null. No case reads the other
         // argument.
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fieldNames = new Object[]{StringDecoder.decode(-940374499522613L), StringDecoder.decode(-940391679391797L)};
         // A new info object is built on each call, with the default instance as its template.
         return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-940408859260981L), fieldNames);
      case 3:
         // Ordinals 3, 4 and 5 give a fresh message, a builder seeded from the default, and the
         // shared default itself.
         return new OneofValueMessage();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         MessageParser parser = PARSER;
         // Double-checked locking. PARSER is volatile, so the second read under the lock sees
         // another thread's write, and at most one parser is created.
         if(parser == null) {
            synchronized(OneofValueMessage.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new ProtoDefaults();
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         // Any ordinal above 6 is rejected.
         throw new UnsupportedOperationException();
      }
   }

   static {
      // Created before registration, so the registered default is non-null; newBuilder and
      // getDefaultInstance both depend on it.
      DEFAULT_INSTANCE = new OneofValueMessage();
      GeneratedMessageLite2.registerDefault(OneofValueMessage.class, DEFAULT_INSTANCE);
   }
}
