/*
 * Builds the shared codecs and registration once, at class load: a converter between StatusRequest
 * and BytesCipher, a parameter codec, a key codec and a symmetric-key registration for
 * BytesCipher. Bootstrap.initialize runs after the codecs are built and just before the
 * registration is created.
 */
package unnamed;

public abstract class SerializerRegistry {
    public static final ClassPairConverter primaryCodec;
    public static final ParameterCodec secondaryCodec;
    public static final KeyCodec tertiaryCodec;
    public static final Registration defaultCodec;

    static {
        Class<StatusRequest> keyClass = StatusRequest.class;
        Class<BytesCipher> valueClass = BytesCipher.class;
        MediationAdapterBridge converter = new MediationAdapterBridge(25, (byte) 0);
        primaryCodec = new ClassPairConverter(keyClass, valueClass, converter);
        secondaryCodec = new ParameterCodec(3);
        tertiaryCodec = new KeyCodec();
        String name = StringDecoder.decode(-1102681313638453L);
        KeyMaterialKind materialType = KeyMaterialKind.SYMMETRIC;
        Bootstrap.initialize();
        defaultCodec = new Registration(name, BytesCipher.class, materialType);
    }
}
