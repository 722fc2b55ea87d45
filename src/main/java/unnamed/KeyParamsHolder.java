/*
 * Builds a key holder from an OptionType, a secret carried in an ActionWrapper, and an optional id
 * requirement. create requires no id for UNSET and an id for every other type, and it rejects
 * secrets that are not exactly 32 bytes. It then derives the output prefix from the option type:
 * empty for UNSET, OutputPrefixes.legacy for LEGACY and OutputPrefixes.withId for TINK.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyParamsHolder extends KeyBase {
    public final EnumValueHolder params;
    public final ByteArrayWrapper key;
    public final ActionWrapper primitive;
    public final Integer idRequirement;

    public KeyParamsHolder(EnumValueHolder params, ActionWrapper primitive, ByteArrayWrapper key, Integer idRequirement) {
        super(25);
        this.params = params;this.primitive = primitive;this.key = key;this.idRequirement = idRequirement;
    }

    public static KeyParamsHolder create(OptionType parameters, ActionWrapper primitiveOrSerialization, Integer idRequirement) throws GeneralSecurityException {
        if (parameters != OptionType.UNSET && idRequirement == null) {
            String name = parameters.text;
            StringBuilder builder = new StringBuilder();
            StringHelper.appendDecoded(-873076656961589L, builder, name);
            throw new GeneralSecurityException(StringHelper.finishDecoded(-873158261340213L, builder));
        }
        if (parameters == OptionType.UNSET && idRequirement != null) {
            throw new GeneralSecurityException(StringDecoder.decode(-873901290682421L));
        }
        // The cast assumes target holds a ByteArrayWrapper; any other type fails with
        // ClassCastException before the length check.
        ByteArrayWrapper secret = (ByteArrayWrapper) primitiveOrSerialization.target;
        // For example, a 16-byte secret throws, with 16 appended to the message.
        if (secret.data.length != 32) {
            int length = secret.data.length;
            throw new GeneralSecurityException(StringHelper.finishDecodedWithInt(-874871953291317L, new StringBuilder(), length));
        }
        EnumValueHolder prtParams = new EnumValueHolder(parameters);
        ByteArrayWrapper outputPrefix;
        if (parameters == OptionType.UNSET) {
            outputPrefix = OutputPrefixes.EMPTY;
        } else if (parameters == OptionType.LEGACY) {
            outputPrefix = OutputPrefixes.legacy(idRequirement);
        } else {
            // Any option type besides the three handled here fails with its text appended, even
            // though the id checks above already passed.
            if (parameters != OptionType.TINK) {
                throw new IllegalStateException(StringDecoder.decode(-873549103364149L).concat(parameters.text));
            }
            outputPrefix = OutputPrefixes.withId(idRequirement);
        }
        // The whole ActionWrapper, not just the secret bytes, is kept as primitive, and the
        // derived prefix is stored in key.
        return new KeyParamsHolder(prtParams, primitiveOrSerialization, outputPrefix, idRequirement);
    }
}
