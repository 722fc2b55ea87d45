/*
 * Static conversions between PrefixType and Tag, plus four serialization registries built once
 * when the class loads. variantOf maps a PrefixType by ordinal and outputPrefixOf maps a Tag back;
 * values outside each mapping raise GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class OutputPrefixConverter {
    public static final ParametersWriter variantRegistry;
    public static final ParametersReader templateRegistry;
    public static final KeyWriter keyRegistry;
    public static final KeyReader legacyRegistry;

    static {
        // One Metadata parsed from a decoded string is shared by the template reader and the
        // legacy key reader.
        Metadata metadata = ProtoFieldMap.fromString(StringDecoder.decode(-849866653694005L));
        variantRegistry = new ParametersWriter(CipherParameters.class, new SerializationCallback(12));
        templateRegistry = new ParametersReader(metadata, new SerializationCallback(13));
        keyRegistry = new KeyWriter(CipherKey.class, new SerializationCallback(14));
        legacyRegistry = new KeyReader(metadata, new SerializationCallback(15));
    }

    public static Tag variantOf(PrefixType prefixType) throws GeneralSecurityException {
        // Ordinal 1 gives DEFAULT, ordinals 2 and 4 give RAW, ordinal 3 gives LEGACY; any other
        // ordinal, including 0, throws with the type's number in the message.
        int ordinal = prefixType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return Tag.LEGACY;
                }
                if (ordinal != 4) {
                    int number = prefixType.getNumber();
                    String message = StringHelpers.appendIntAndBuild(-850163006437429L, new StringBuilder(), number);
                    throw new GeneralSecurityException(message);
                }
            }
            return Tag.RAW;
        }
        return Tag.DEFAULT;
    }

    public static PrefixType outputPrefixOf(Tag kind) throws GeneralSecurityException {
        // DEFAULT gives STANDARD_PREFIX, RAW gives LEGACY_PREFIX and LEGACY gives NO_PREFIX; any
        // other Tag, null included, throws with the tag's string form appended.
        if (Tag.DEFAULT.equals(kind)) {
            return PrefixType.STANDARD_PREFIX;
        }
        if (Tag.RAW.equals(kind)) {
            return PrefixType.LEGACY_PREFIX;
        }
        if (!Tag.LEGACY.equals(kind)) {
            String valueOf = String.valueOf(kind);
            throw new GeneralSecurityException(StringDecoder.decode(-849737804675125L).concat(valueOf));
        }
        return PrefixType.NO_PREFIX;
    }
}
