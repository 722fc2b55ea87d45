/*
 * Holds registry objects that the static initializer creates once, in a fixed order.
 */
package unnamed;

public abstract class RegistryHolder {
    public static final KeyRegistry emptyRegistry;

    static {
        fullRegistry = new ClassPairConverter(CipherKey.class, BytesCipher.class, new MediationAdapterBridge(22, (byte) 0));
        String field = StringDecoder.decode(-1098025569089589L);
        KeyMaterialKind type = KeyMaterialKind.DEFAULT;
        // Runs after the field name and kind are prepared and before liteRegistry is built, so its
        // setup comes before that registration.
        Bootstrap.initialize();
        liteRegistry = new Registration(field, BytesCipher.class, type);
        emptyRegistry = new KeyRegistry();
        defaultFactory = new RegistryFactory(0);
        // Fixed at 2 once initialization has finished.
        version = 2;
    }

    public static final ClassPairConverter fullRegistry;
    public static final Registration liteRegistry;
    public static final RegistryFactory defaultFactory;
    public static final int version;
}
