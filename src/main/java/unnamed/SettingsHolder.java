/*
 * Builds one settings message when the class loads, with its name set to a fixed string, and
 * shares it through a static field.
 */
package unnamed;

public final class SettingsHolder {
  public static final ProtoFieldWriter settings;

  static {
    GeneratedBuilder builder = ProtoFieldWriter.newBuilder();
    String str = StringDecoder.decode(-1077959481882677L);

    // The builder's instance is made ready before setName writes into it, and only then is the
    // builder built.
    builder.ensureInitialized();
    ProtoFieldWriter.setName((ProtoFieldWriter) builder.instance, str);
    settings = (ProtoFieldWriter) builder.build();
  }
}
