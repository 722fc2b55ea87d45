/*
 * Defines a protobuf-lite message with a presence bitmask, a repeated integer list and three
 * string fields, reached through dynamicMethod and the static helpers. The static block registers
 * the shared default instance, and newBuilder derives builders from it. dynamicMethod answers the
 * runtime by ordinal with schema info, a new instance, a builder, the default instance or a lazily
 * created parser.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ConfigMessage4 extends GeneratedMessageLite2 {
   private static volatile MessageParser zzb;
   private static final ConfigMessage4 zza = new ConfigMessage4();
   /**
    * Presence bits; setLabel sets bit 1 when it assigns zze.
    */
   private int zzc;
   private NumberList zzd = NumberArrayList.EMPTY;
   private String zze = StringDecoder.decode(-1078376093710389L);
   private String zzf = StringDecoder.decode(-1078380388677685L);
   private String zzg = StringDecoder.decode(-1078384683644981L);

   static {
      GeneratedMessageLite2.registerDefaultInstance(ConfigMessage4.class, zza);
   }

   /**
    * Rejects null through getClass before marking the field present.
    */
   public static void setLabel(ConfigMessage4 message, String label) {
      label.getClass();
      message.zzc |= 1;
      message.zze = label;
   }

   /**
    * An immutable list, such as the shared empty one, is first copied into a mutable one with
    * capacity 10 when empty or double the size otherwise (4 elements give 8). The copy requires
    * that capacity to be at least the element count. After that, the value 2 is always appended.
    */
   public static void ensureItemsCapacity(ConfigMessage4 message) {
      List elements = message.zzd;
      if(!((AbstractProtobufList)elements).isMutable) {
         int size = elements.size();
         int newSize;
         if(size == 0) {
            newSize = 10;
         } else {
            newSize = size + size;
         }

         NumberArrayList originalValue = (NumberArrayList)elements;
         if(newSize >= originalValue.count) {
            message.zzd = new NumberArrayList(Arrays.copyOf(originalValue.values, newSize), originalValue.count, true);
         } else {
            throw new IllegalArgumentException();
         }
      }

      ((NumberArrayList)message.zzd).addValue(2);
   }

   public static MessageBuilder newBuilder() {
      return (MessageBuilder)zza.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
      switch(method.ordinal()) {
         case 0:
            // Reports the message as already initialized.
            return (byte)1;
         case 1:
            return null;
         case 2:
            // Field names and the enum validator that the runtime pairs with the encoded info
            // string below.
            Object[] newMessageInfoFields = new Object[]{
                    StringDecoder.decode(-1077645949270069L),
                    StringDecoder.decode(-1077663129139253L),
                    IntValidator.VALIDATOR_18,
                    StringDecoder.decode(-1077680309008437L),
                    StringDecoder.decode(-1077697488877621L),
                    StringDecoder.decode(-1077714668746805L)
            };
            ConfigMessage4 defaultInstance = zza;
            String info = StringDecoder.decode(-1077731848615989L);
            return new RawMessageInfo2(defaultInstance, info, newMessageInfoFields);
         case 3:
            return new ConfigMessage4();
         case 4:
            return new MessageBuilder(zza);
         case 5:
            return zza;
         case 6:
            // Double-checked locking: zzb is volatile, so a parser built under the class lock is
            // fully visible to other threads and is created at most once.
            MessageParser messageParser = zzb;
            if(messageParser == null) {
               synchronized(ConfigMessage4.class) {
                  messageParser = zzb;
                  if(messageParser == null) {
                     messageParser = new ProtoDefaults();
                     zzb = messageParser;
                  }
               }
            }

            return messageParser;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
