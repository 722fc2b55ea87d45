/*
 * Immutable record of a serialized key. Its createKey factory checks the prefix type against the
 * id requirement and derives identifier bytes from the type URL string.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyInfo implements KeySerialization {
    public final String keyId;
    public final Integer idRequirement;
    public final ByteArrayWrapper key;
    public final ByteSequence keyFormat;
    public final PrefixType outputMode;
    public final KeyMaterialKind keyParams;

    public KeyInfo(String keyTypeUrl, ByteArrayWrapper value, ByteSequence keyMaterialType, KeyMaterialKind outputPrefixType, PrefixType keyStatus, Integer idRequirement) {
        this.keyId = keyTypeUrl;this.key = value;this.keyFormat = keyMaterialType;this.keyParams = outputPrefixType;this.outputMode = keyStatus;this.idRequirement = idRequirement;
    }

    public static KeyInfo createKey(String typeUrl, ByteSequence value, KeyMaterialKind keyStatus, PrefixType outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        // RAW must come with a null id requirement and every other prefix type with a non-null
        // one; for example, RAW with 7 throws, and so does any other type with null.
        if (outputPrefixType == PrefixType.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException(StringDecoder.decode(-910846599362613L));
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException(StringDecoder.decode(-910588901324853L));
        }
        // Arguments land as key = identifier bytes, keyFormat = value, keyParams = keyStatus and
        // outputMode = outputPrefixType, because the constructor's parameter names do not match
        // the fields they set.
        return new KeyInfo(typeUrl, ProtoFieldMap.toIdentifierBytes(typeUrl), value, keyStatus, outputPrefixType, idRequirement);
    }
}
