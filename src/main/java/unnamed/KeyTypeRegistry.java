package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyTypeRegistry {
    public static final AesCmacFormats aesCmacFormats;
    public static final AesCtrHmacFormats aesCtrHmacFormats;
    public static final RsaFormats rsaFormats;
    public static final ResultPair2 ecdsaFormats;

    static {
        // The same lookup result backs both aesCtrHmacFormats and ecdsaFormats.
        ByteArrayWrapper lookup = ProtoFieldMap.lookup(StringDecoder.decode(-904116385609781L));
        Class<EnumValueHolder> cls = EnumValueHolder.class;
        PrefixFactory prefixFactory = new PrefixFactory(28);
        aesCmacFormats = new AesCmacFormats(cls, prefixFactory);
        PrefixFactory prefixFactory2 = new PrefixFactory(29);
        aesCtrHmacFormats = new AesCtrHmacFormats(lookup, prefixFactory2);
        Class<KeyParamsHolder> cls2 = KeyParamsHolder.class;
        DefaultOptions defaultOptions = new DefaultOptions(0);
        rsaFormats = new RsaFormats(cls2, defaultOptions);
        DefaultOptions defaultOptions2 = new DefaultOptions(1);
        ecdsaFormats = new ResultPair2(lookup, defaultOptions2);
    }

    /**
     * Ordinal 1 maps to STANDARD_PREFIX, 2 and 4 to LEGACY_PREFIX, and 3 to NO_PREFIX. Any other
     * ordinal, including 0, throws with the type's number.
     */
    public static PrefixKind toPrefix(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        int ordinal = outputPrefixType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return PrefixKind.NO_PREFIX;
                }
                if (ordinal != 4) {
                    throw new GeneralSecurityException(StringHelpers.appendIntAndBuild(-853431476549685L, new StringBuilder(), outputPrefixType.getNumber()));
                }
            }
            return PrefixKind.LEGACY_PREFIX;
        }
        return PrefixKind.STANDARD_PREFIX;
    }

    /**
     * This is the inverse of toPrefix. Both legacy ordinals come back as OutputPrefixType.LEGACY,
     * and an unknown kind throws with its label.
     */
    public static OutputPrefixType fromPrefix(PrefixKind prefixKind) throws GeneralSecurityException {
        PrefixKind prefixKind2 = PrefixKind.LEGACY_PREFIX;
        PrefixKind prefixKind3 = PrefixKind.STANDARD_PREFIX;
        if (prefixKind3.equals(prefixKind)) {
            return OutputPrefixType.STANDARD;
        }
        if (prefixKind2.equals(prefixKind)) {
            return OutputPrefixType.LEGACY;
        }
        if (PrefixKind.NO_PREFIX.equals(prefixKind)) {
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException(StringDecoder.decode(-905636804032565L).concat(prefixKind.label));
    }
}
