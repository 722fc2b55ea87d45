package unnamed;

import java.security.GeneralSecurityException;

/** How the key registry serializes keys of one class: the key class and its converter. */
public final class LegacyKeyParameters {
    public final Class keyClass;
    public final Converter converter;

    public LegacyKeyParameters(Class keyClass, Converter converter) {
        this.keyClass = keyClass;
        this.converter = converter;
    }

    /** Writes a key in its serialized form. */
    public interface Converter {
        SerializedKey toProto(AdEventListener2 key) throws GeneralSecurityException;
    }
}
