package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class PrefixedKeyParams extends KeyParameters {
    public final Variant variant;

    public final Integer idRequirement;

    // The identifier is accepted but not kept.
    public PrefixedKeyParams(
            Variant variant, ByteArrayWrapper identifier, Integer idRequirement) {
        super(25);
        this.variant = variant;
        this.idRequirement = idRequirement;
    }

    /**
     * Builds the parameters for a variant. A variant with an id needs an id requirement,
     * a variant without one must not have it; any other mode is rejected.
     */
    public static PrefixedKeyParams createWithId(
            Variant variant, Integer idRequirement) throws GeneralSecurityException {
        VariantMode mode = variant.mode;
        ByteArrayWrapper identifier;
        if (mode == VariantMode.WITH_ID) {
            if (idRequirement == null) {
                throw new GeneralSecurityException(StringDecoder.decode(-866561191573557L));
            }

            // Five bytes: a marker byte 1, then the id requirement as a big-endian int. For
            // example, id 0x01020304 gives 01 01 02 03 04.
            ByteBuffer buffer = ByteBuffer.allocate(5);
            buffer.put((byte) 1);
            buffer.putInt(idRequirement);
            identifier = ByteArrayWrapper.of(buffer.array());
        } else {
            if (mode != VariantMode.NO_ID) {
                throw new GeneralSecurityException(StringDecoder.decode(-867141012158517L).concat(variant.mode.name));
            }
            if (idRequirement != null) {
                throw new GeneralSecurityException(StringDecoder.decode(-867398710196277L));
            }

            // A variant without an id always gets an empty identifier.
            identifier = ByteArrayWrapper.of(new byte[0]);
        }

        return new PrefixedKeyParams(variant, identifier, idRequirement);
    }
}
