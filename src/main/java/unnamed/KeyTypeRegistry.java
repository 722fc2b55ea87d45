package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyTypeRegistry {
    public static final ClassKeyManager aesCmacFormats;
    public static final PrefixKeyManager aesCtrHmacFormats;
    public static final ClassKeyManager rsaFormats;
    public static final PrefixKeyManager ecdsaFormats;

    static {
        // The same lookup result backs both aesCtrHmacFormats and ecdsaFormats.
        ByteArrayWrapper lookup = ProtoFieldMap.lookup(StringDecoder.decode(-904116385609781L));
        aesCmacFormats = new ClassKeyManager(EnumValueHolder.class, new PrefixFactory(28));
        aesCtrHmacFormats = new PrefixKeyManager(lookup, new PrefixFactory(29));
        rsaFormats = new ClassKeyManager(KeyParamsHolder.class, new DefaultOptions(0));
        ecdsaFormats = new PrefixKeyManager(lookup, new DefaultOptions(1));
    }

    /**
     * Ordinal 1 maps to STANDARD_PREFIX, 2 and 4 to LEGACY_PREFIX, and 3 to NO_PREFIX. Any other
     * ordinal, including 0, throws with the type's number.
     */
    public static Tag toPrefix(PrefixType outputPrefixType) throws GeneralSecurityException {
        int ordinal = outputPrefixType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return Tag.RAW;
                }
                if (ordinal != 4) {
                    throw new GeneralSecurityException(StringHelpers.appendIntAndBuild(-853431476549685L, new StringBuilder(), outputPrefixType.getNumber()));
                }
            }
            return Tag.LEGACY;
        }
        return Tag.DEFAULT;
    }

    /**
     * This is the inverse of toPrefix. Both legacy ordinals come back as PrefixType.LEGACY_PREFIX,
     * and an unknown kind throws with its label.
     */
    public static PrefixType fromPrefix(Tag prefixKind) throws GeneralSecurityException {
        if (Tag.DEFAULT.equals(prefixKind)) {
            return PrefixType.STANDARD_PREFIX;
        }
        if (Tag.LEGACY.equals(prefixKind)) {
            return PrefixType.LEGACY_PREFIX;
        }
        if (Tag.RAW.equals(prefixKind)) {
            return PrefixType.RAW;
        }
        throw new GeneralSecurityException(StringDecoder.decode(-905636804032565L).concat(prefixKind.value));
    }
}
