/*
 * Lite protobuf-style message with three string fields, a boolean and an int, whose behaviour is
 * supplied through dynamicMethod keyed on the MethodToInvoke ordinal. The class-load block creates
 * the shared default instance and registers it before any other use. dynamicMethod hands out that
 * instance, fresh instances, builders, the message info and a lazily created parser.
 */
package unnamed;

public final class SettingsMessage6 extends GeneratedMessageLite2{
   private static final SettingsMessage6 DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   // Instance field names are resolved by name through the message info built in dynamicMethod.
   private int zze;
   private String zzc;
   private String zzd;
   private String zzg;
   private boolean zzf;

   @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
       // Dispatch uses raw ordinals, so the case numbers depend on the order of the MethodToInvoke
       // constants; unknown ordinals throw UnsupportedOperationException.
       switch (method.ordinal()) {
           case 0: // GET_MEMOIZED_IS_INITIALIZED
               return (byte) 1;
           case 1: // SET_MEMOIZED_IS_INITIALIZED
               return null;

           case 2: { // BUILD_MESSAGE_INFO
               Object[] fieldInfo = new Object[] {
                       StringDecoder.d(-939425311750197L),
                       StringDecoder.d(-939442491619381L),
                       StringDecoder.d(-939459671488565L),
                       StringDecoder.d(-939476851357749L),
                       StringDecoder.d(-939494031226933L)
               };
               String messageInfo = StringDecoder.d(-939511211096117L);
               return new RawMessageInfo2(DEFAULT_INSTANCE, messageInfo, fieldInfo);
           }

           case 3: // NEW_MUTABLE_INSTANCE
               return new SettingsMessage6();

           case 4: // NEW_BUILDER
               return new MessageBuilder3(DEFAULT_INSTANCE);

           case 5: // GET_DEFAULT_INSTANCE
               return DEFAULT_INSTANCE;

           case 6: { // GET_PARSER
               // Double-checked locking on the class: the volatile PARSER is read once outside the
               // lock and again inside, so at most one ProtoDefaults is created.
               MessageParser parser = PARSER;
               if (parser == null) {
                   synchronized (SettingsMessage6.class) {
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


   static{
      SettingsMessage6 defaultInstance=new SettingsMessage6();
      DEFAULT_INSTANCE=defaultInstance;
      GeneratedMessageLite2.registerDefaultInstance(SettingsMessage6.class,defaultInstance);
   }

   public SettingsMessage6(){
      // The three strings start at decoded defaults rather than null, while the boolean and int
      // keep Java defaults.
      this.zzc=StringDecoder.d(-939051649595445L);
      this.zzd=StringDecoder.d(-939055944562741L);
      this.zzg=StringDecoder.d(-939060239530037L);
   }
}
