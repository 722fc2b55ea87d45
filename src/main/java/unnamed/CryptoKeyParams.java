/*
 * Builds key parameters from a variant, a 32-byte key held in an ActionWrapper and an optional id.
 * create enforces the rules before building. TERTIARY must have no id, and every other variant
 * must have one. The key bytes must be exactly 32 long. The variant then picks the derived
 * ByteArrayWrapper from KeyTemplates.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class CryptoKeyParams extends KeyParameters {
    public final KeyFormat keyFormat;
    public final ActionWrapper keyTemplate;
    public final ByteArrayWrapper primitiveKey;
    public final Integer idRequirement;

    public CryptoKeyParams(KeyFormat keyFormat, ActionWrapper actionWrapper, ByteArrayWrapper byteArrayWrapper, Integer num) {
        // The value 25 is passed to KeyParameters unchanged; its meaning is set there.
        super(25);
        this.keyFormat = keyFormat;
        this.keyTemplate = actionWrapper;
        this.primitiveKey = byteArrayWrapper;
        this.idRequirement = num;
    }

    public static CryptoKeyParams create(NamedConstant namedConstant, ActionWrapper actionWrapper, Integer num) throws GeneralSecurityException {
        // Example: SECONDARY with num null fails here, with the variant's label in the message,
        // and TERTIARY with num 5 fails at the next check.
        if (namedConstant != NamedConstant.TERTIARY && num == null) {
            StringBuilder sb = new StringBuilder();
            StringHelpers.appendString(-1099734966073397L, sb, namedConstant.label);
            throw new GeneralSecurityException(StringHelpers.appendAndBuild(-1100366326265909L, sb));
        }
        if (namedConstant == NamedConstant.TERTIARY && num != null) {
            throw new GeneralSecurityException(StringDecoder.decode(-1100559599794229L));
        }

        // The target must be a ByteArrayWrapper, or this cast throws ClassCastException. A 16-byte
        // key fails the length check with 16 in the message.
        ByteArrayWrapper wrapper = (ByteArrayWrapper) actionWrapper.target;
        if (wrapper.data.length != 32) {
            throw new GeneralSecurityException(StringHelpers.appendIntAndBuild(-1099885289928757L, new StringBuilder(), wrapper.data.length));
        }

        KeyFormat keyFormat = new KeyFormat(namedConstant);
        ByteArrayWrapper primitive;
        // Example: SECONDARY with num 7 uses KeyTemplates.forSecondary(7), while TERTIARY uses the
        // shared KeyTemplates.EMPTY. Any variant other than these three throws
        // IllegalStateException.
        if (namedConstant == NamedConstant.TERTIARY) {
            primitive = KeyTemplates.EMPTY;
        } else if (namedConstant == NamedConstant.SECONDARY) {
            primitive = KeyTemplates.forSecondary(num);
        } else if (namedConstant == NamedConstant.PRIMARY) {
            primitive = KeyTemplates.forPrimary(num);
        } else {
            throw new IllegalStateException(StringDecoder.decode(-1099657656662069L).concat(namedConstant.label));
        }
        return new CryptoKeyParams(keyFormat, actionWrapper, primitive, num);
    }
}
