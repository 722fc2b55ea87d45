/*
 * Holds a protobuf-lite style message with these fields: a presence bitmask, a repeated
 * byte-sequence list, a single byte sequence and two int fields checked by enum verifiers. The
 * static setters change a message in place and set the matching presence bit. dynamicMethod
 * answers the runtime's requests by method ordinal: schema info, new instances, builders, the
 * default instance and a lazily created parser. The static initializer builds and registers the
 * default instance, which newBuilder and dynamicMethod both rely on.
 */
package unnamed;

public final class ConfigMessage6 extends GeneratedMessageLite2 {
   private static final ConfigMessage6 DEFAULT_INSTANCE;
   private static volatile MessageParser parser;
   private int zzc;
   private ProtobufList zzd = ProtobufArrayList.EMPTY;
   private ByteSequence zze = ByteSequence.EMPTY;
   private int zzf = 1;
   private int zzg = 1;

   public static void addItem(ConfigMessage6 message, ByteArraySequence value) {
      ProtobufList items = message.zzd;
      // The list may be a shared immutable one, such as the empty default, so it is copied to a
      // mutable list before the first add.
      if (!((AbstractProtobufList) items).isMutable) {
         message.zzd = GeneratedMessageLite2.mutableCopy(items);
      }
      message.zzd.add(value);
   }

   public static void setConfig(ConfigMessage6 message, ByteArraySequence value) {
      // Bit 1 of zzc marks the single byte-sequence field as set.
      message.zzc |= 1;
      message.zze = value;
   }

   public static void setLevel(ConfigMessage6 message, int value) {
      // The stored value is one less than the argument, so setLevel(m, 3) stores 2. Bit 4 marks
      // the field as set.
      message.zzg = value - 1;
      message.zzc |= 4;
   }

   public static void setModeFour(ConfigMessage6 message) {
      // Bit 2 marks zzf as set. The only value this setter writes is 4.
      message.zzf = 4;
      message.zzc |= 2;
   }

   public static ConfigMessage6Builder newBuilder() {
      return (ConfigMessage6Builder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-74354473826357L), new Object[]{StringDecoder.decode(-74268574480437L), StringDecoder.decode(-74285754349621L), StringDecoder.decode(-74302934218805L), StringDecoder.decode(-74320114087989L), EnumVerifiers.modeVerifier, StringDecoder.decode(-74337293957173L), EnumVerifiers.levelVerifier});
         case 3:
            return new ConfigMessage6();
         case 4:
            return new ConfigMessage6Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            {
               // Double-checked lazy creation. The volatile field is read once without the lock
               // and again inside it, so concurrent first calls create only one parser.
               MessageParser var3 = parser;
               if (var3 == null) {
                  synchronized (ConfigMessage6.class) {
                     var3 = parser;
                     if (var3 == null) {
                        var3 = new ProtoDefaults();
                        parser = var3;
                     }
                  }
               }
               return var3;
            }
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      ConfigMessage6 var0 = new ConfigMessage6();
      DEFAULT_INSTANCE = var0;
      GeneratedMessageLite2.registerDefaultInstance(ConfigMessage6.class, var0);
   }
}
