/*
 * Builds three shared registry objects once, at class load. They are a converter pairing
 * CryptoKeyParams with BytesCipher, a ParameterCodec built with 4, and a Registration for
 * BytesCipher under a decoded name with the DEFAULT key material kind, created after
 * Bootstrap.initialize() runs.
 */
package unnamed;

public abstract class RegistryConstants {
    public static final ClassPairConverter SERIALIZATION_CONVERTER;
    public static final ParameterCodec SERVICE_REGISTRY;
    public static final Registration KEY_PARSER;

    static {
        Class<CryptoKeyParams> keyParser = CryptoKeyParams.class;
        Class<BytesCipher> cipherClass = BytesCipher.class;
        MediationAdapterBridge bridge = new MediationAdapterBridge(26, (byte) 0);
        SERIALIZATION_CONVERTER = new ClassPairConverter(keyParser, cipherClass, bridge);
        SERVICE_REGISTRY = new ParameterCodec(4);
        
        String registrationName = StringDecoder.d(-1100301901756469L);
        KeyMaterialKind defaultConfig = KeyMaterialKind.DEFAULT;

        Bootstrap.initialize();
        KEY_PARSER = new Registration(registrationName, BytesCipher.class, defaultConfig);
    }
}
