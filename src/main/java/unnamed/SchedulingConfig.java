/*
 * Defines a message class whose long and int fields each have a presence bit in zzc. The static
 * setters write a field and set its bit together, and clearUpperBound undoes one pair.
 * dynamicMethod serves the message base class: it hands out the shared default instance, fresh
 * instances, builders, a lazily built parser and a field table. That table pairs an encoded info
 * string with an ordered list of entries.
 */
package unnamed;

public final class SchedulingConfig extends GeneratedMessageLite2 {
   /**
    * Volatile and filled lazily in dynamicMethod, so a thread that reads it non-null sees a fully
    * built parser.
    */
   private static volatile MessageParser PARSER;
   /**
    * Registered in the static block below; newBuilder and several dynamicMethod cases hand out
    * this one shared instance.
    */
   private static final SchedulingConfig DEFAULT_INSTANCE = new SchedulingConfig();
   /**
    * Presence bitmask: each setter ORs in its own bit, for example 0x1 for setStartMillis and 0x8
    * for setUpperBound, and clearUpperBound removes 0x8 again.
    */
   private int zzc;
   private long zzw;
   private long zzx;
   /**
    * Unset long fields default to -1 rather than 0; zzw and zzx are the exceptions and start at 0.
    */
   private long zzd = -1L;
   private long zze = -1L;
   private long zzf = -1L;
   private long zzg = -1L;
   private long zzh = -1L;
   private long zzi = -1L;
   /**
    * Both int fields start at 1000 and are stored one below the value passed to their setters.
    */
   private int zzj = 1000;
   private long zzk = -1L;
   private long zzl = -1L;
   private long zzm = -1L;
   private int zzn = 1000;
   private long zzo = -1L;
   private long zzp = -1L;
   private long zzu = -1L;
   private long zzv = -1L;
   private long zzy = -1L;
   private long zzz = -1L;
   private long zzA = -1L;
   private long zzB = -1L;

   static {
      GeneratedMessageLite2.registerDefaultInstance(SchedulingConfig.class, DEFAULT_INSTANCE);
   }

   /**
    * Clears bit 8 and restores the -1 default, so the field is unset and holds the same value as a
    * fresh instance.
    */
   public static void clearUpperBound(SchedulingConfig config) {
      config.zzc &= ~8;
      config.zzg = -1L;
   }

   /**
    * The setters change the passed config in place and do not check the value; any long, including
    * -1, is stored and marked present.
    */
   public static void setUpperBound(SchedulingConfig config, long value) {
      config.zzc |= 8;
      config.zzg = value;
   }

   public static void setMaxValue(SchedulingConfig config, long value) {
      config.zzc |= 0x20;
      config.zzi = value;
   }

   public static void setDelayMillis(SchedulingConfig config, long value) {
      config.zzc |= 0x1000;
      config.zzp = value;
   }

   public static void setWindowMillis(SchedulingConfig config, long value) {
      config.zzc |= 0x200;
      config.zzm = value;
   }

   public static void setIntervalMillis(SchedulingConfig config, long value) {
      config.zzc |= 0x800;
      config.zzo = value;
   }

   public static void setLowerBound(SchedulingConfig config, long value) {
      config.zzc |= 4;
      config.zzf = value;
   }

   public static void setMinValue(SchedulingConfig config, long value) {
      config.zzc |= 0x10;
      config.zzh = value;
   }

   public static void setDeadlineMillis(SchedulingConfig config, long value) {
      config.zzc |= 0x80;
      config.zzk = value;
   }

   public static void setDurationMillis(SchedulingConfig config, long value) {
      config.zzc |= 0x20000;
      config.zzy = value;
   }

   public static void setStartMillis(SchedulingConfig config, long value) {
      config.zzc |= 1;
      config.zzd = value;
   }

   public static void setElapsedMillis(SchedulingConfig config, long value) {
      config.zzc |= 0x40000;
      config.zzz = value;
   }

   public static void setEndMillis(SchedulingConfig config, long value) {
      config.zzc |= 2;
      config.zze = value;
   }

   public static void setPeriodMillis(SchedulingConfig config, long value) {
      config.zzc |= 0x100;
      config.zzl = value;
   }

   public static void setSequence(SchedulingConfig config, long value) {
      config.zzc |= 0x8000;
      config.zzw = value;
   }

   public static void setOffsetMillis(SchedulingConfig config, long value) {
      config.zzc |= 0x10000;
      config.zzx = value;
   }

   public static void setTimeoutMillis(SchedulingConfig config, long value) {
      config.zzc |= 0x2000;
      config.zzu = value;
   }

   public static void setBackoffMillis(SchedulingConfig config, long value) {
      config.zzc |= 0x4000;
      config.zzv = value;
   }

   /**
    * Stores value minus one: passing 3 stores 2, and Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
    */
   public static void setAttemptCount(SchedulingConfig config, int value) {
      config.zzn = value - 1;
      config.zzc |= 0x400;
   }

   /**
    * Same offset of one as setAttemptCount, marked with bit 0x40.
    */
   public static void setRetryLimit(SchedulingConfig config, int value) {
      config.zzj = value - 1;
      config.zzc |= 0x40;
   }

   /**
    * Builders start from the shared default instance.
    */
   public static MessageBuilder newBuilder() {
      return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 message) {
      // Dispatches on the ordinal: 0 returns byte 1, 1 returns null, 2 the field table, 3 a fresh
      // instance, 4 a builder, 5 the default instance and 6 the parser; any other ordinal throws
      // UnsupportedOperationException.
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            // The 24 entries are read in order together with the info string, so they cannot be
            // reordered on their own; the same validator object fills slots 8 and 13.
            Object[] objects = new Object[24];
            objects[0] = StringDecoder.decode(-97543002257461L);
            objects[1] = StringDecoder.decode(-97560182126645L);
            objects[2] = StringDecoder.decode(-97577361995829L);
            objects[3] = StringDecoder.decode(-78353088378933L);
            objects[4] = StringDecoder.decode(-78370268248117L);
            objects[5] = StringDecoder.decode(-78387448117301L);
            objects[6] = StringDecoder.decode(-78404627986485L);
            objects[7] = StringDecoder.decode(-78421807855669L);
            IntValidator validator = IntValidator.VALIDATOR_7;
            objects[8] = validator;
            objects[9] = StringDecoder.decode(-78438987724853L);
            objects[10] = StringDecoder.decode(-78456167594037L);
            objects[11] = StringDecoder.decode(-78473347463221L);
            objects[12] = StringDecoder.decode(-78490527332405L);
            objects[13] = validator;
            objects[14] = StringDecoder.decode(-78507707201589L);
            objects[15] = StringDecoder.decode(-78524887070773L);
            objects[16] = StringDecoder.decode(-78542066939957L);
            objects[17] = StringDecoder.decode(-78559246809141L);
            objects[18] = StringDecoder.decode(-78576426678325L);
            objects[19] = StringDecoder.decode(-78593606547509L);
            objects[20] = StringDecoder.decode(-78610786416693L);
            objects[21] = StringDecoder.decode(-78078210471989L);
            objects[22] = StringDecoder.decode(-78095390341173L);
            objects[23] = StringDecoder.decode(-78112570210357L);
            SchedulingConfig defaultInstance = DEFAULT_INSTANCE;
            String info = StringDecoder.decode(-78129750079541L);
            return new RawMessageInfo2(defaultInstance, info, objects);
         }
         case 3:
            return new SchedulingConfig();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            MessageParser parser = PARSER;
            // Double-checked locking on the class: only the first caller that finds PARSER null
            // creates a ProtoDefaults, and later callers reuse it.
            if (parser == null) {
               synchronized (SchedulingConfig.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ProtoDefaults();
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         default:
            throw new UnsupportedOperationException();
      }
   }
}
