/*
 * Lite message with one repeated field. dynamicMethod answers the runtime by the ordinal of the
 * requested method: 0 gives 1, 2 gives the schema, 3 a new message, 4 a builder, 5 the shared
 * default instance and 6 the parser.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessageLite2 {
  private static volatile MessageParser parser;

  private static final SettingsMessage2 defaultInstance;

  /**
   * Starts as the shared empty list, so it is never null for a new message.
   */
  private ProtobufList zzc;

  static {
    defaultInstance = new SettingsMessage2();

    GeneratedMessageLite2.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
  }

  public SettingsMessage2() {
    zzc = ProtobufArrayList.EMPTY;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg0) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[] {
            StringDecoder.decode(-1046962702907445L),
            FieldSpec.class,
        };
        return new RawMessageInfo2(
            defaultInstance, StringDecoder.decode(-1046979882776629L), objects);
      case 3:
        return new SettingsMessage2();
      case 4:
        return new MessageBuilder3(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Double-checked lazy creation: the volatile field is read again under the class lock, so
        // racing threads still create only one parser.
        MessageParser parser = SettingsMessage2.parser;
        if (parser == null) {
          synchronized (SettingsMessage2.class) {
            parser = SettingsMessage2.parser;
            if (parser == null) {
              parser =
                  new ProtoDefaults();
              SettingsMessage2.parser = parser;
            }
          }
        }
        return parser;
      default:
        // Ordinal 1 returns null; any ordinal above 6 is rejected.
        throw new UnsupportedOperationException();
    }
  }
}
