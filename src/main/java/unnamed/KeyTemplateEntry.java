package unnamed;

import java.security.GeneralSecurityException;

/** How the key registry serializes parameters of one class: the parameters class and its converter. */
public final class KeyTemplateEntry {
    public final Class keyClass;
    public final Converter converter;

    public KeyTemplateEntry(Class keyClass, Converter converter) {
        this.keyClass = keyClass;
        this.converter = converter;
    }

    /** Writes parameters in their serialized form. */
    public interface Converter {
        SerializedKey serialize(ProtoKeyset parameters) throws GeneralSecurityException;
    }
}
