package unnamed;

/** The converter from prefixed keys to their cipher, which MediationAdapterBridge of type 28 makes. */
public final class LegacyConstants {
    public static final ClassPairConverter CONVERTER = new ClassPairConverter(PrefixedKeyParams.class, BytesCipher.class, new MediationAdapterBridge(28, (byte) 0));

    private LegacyConstants() {
    }
}
