package unnamed;

import java.security.GeneralSecurityException;

/** How the key registry parses serialized parameters of one type id: the id and its converter. */
public final class KeyManagerEntry {
    public final Object typeId;
    public final Converter converter;

    public KeyManagerEntry(Object typeId, Converter converter) {
        this.typeId = typeId;
        this.converter = converter;
    }

    /** Reads parameters back from their serialized form. */
    public interface Converter {
        ProtoKeyset toKeyset(ProtoStream serialization) throws GeneralSecurityException;
    }
}
