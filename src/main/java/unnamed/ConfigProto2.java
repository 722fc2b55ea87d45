/*
 * Protobuf-lite message holding two strings, a long and a nested PayloadMessage, which the runtime
 * reaches through dynamicMethod. A static block creates the shared default instance and registers
 * it with GeneratedMessageLite2 before dynamicMethod can return it.
 */
package unnamed;

public final class ConfigProto2 extends GeneratedMessageLite2 {
   private static final ConfigProto2 defaultInstance;
   private static volatile MessageParser parser;
   private int bitField0;
   private String description;
   private long lastUpdated;
   private PayloadMessage settings;
   private String title;

   static {
      defaultInstance = new ConfigProto2();
      GeneratedMessageLite2.registerDefaultInstance(ConfigProto2.class, defaultInstance);
   }

   public ConfigProto2() {
      this.title = StringDecoder.decode(-943290782316597L);
      this.description = StringDecoder.decode(-943295077283893L);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 unused) {
      // The switch runs on the operation's ordinal. 0 reports initialized, 1 returns null, 2 gives
      // schema info built over the default instance, 3 a fresh instance, 4 a builder, 5 the shared
      // default and 6 the parser. Any other ordinal throws UnsupportedOperationException.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         return new RawMessageInfo2(defaultInstance, StringDecoder.decode(-943191998068789L), new Object[]{StringDecoder.decode(-942556342908981L), StringDecoder.decode(-943123278592053L), StringDecoder.decode(-943140458461237L), StringDecoder.decode(-943157638330421L), StringDecoder.decode(-943174818199605L)});
      case 3:
         return new ConfigProto2();
      case 4:
         return new MessageBuilder3(defaultInstance);
      case 5:
         return defaultInstance;
      case 6:
         // The parser is created lazily with double-checked locking: the volatile field is read
         // without a lock, then rechecked under the class lock so concurrent first callers share
         // one parser.
         MessageParser parser = ConfigProto2.parser;
         if (parser == null) {
            synchronized(ConfigProto2.class) {
               parser = ConfigProto2.parser;
               if (parser == null) {
                  parser = new ProtoDefaults();
                  ConfigProto2.parser = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
