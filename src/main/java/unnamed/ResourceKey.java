/*
 * Key object that wraps a ProtoStream and takes its identity from the serialization's prefix type,
 * type URL and value. equals and hashCode agree on those three fields, hasIdRequirement depends on
 * the prefix type, and toString gives the type URL with a label for the prefix.
 */
package unnamed;

import java.util.Objects;

public final class ResourceKey extends AbstractKey {
    public final ProtoStream key;

    public ResourceKey(ProtoStream protoStream) {
        this.key = protoStream;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Any prefix type other than RAW requires an id.
        return this.key.serialization.getPrefixType() != PrefixType.RAW;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ResourceKey)) {
            return false;
        }
        ProtoStream protoStream = ((ResourceKey) obj).key;
        ProtoStream protoStream2 = this.key;
        // Equality compares only the serialization's prefix type, type URL and value. hashCode
        // hashes the same three fields.
        return protoStream2.serialization.getPrefixType().equals(protoStream.serialization.getPrefixType()) && protoStream2.serialization.getTypeUrl().equals(protoStream.serialization.getTypeUrl()) && protoStream2.serialization.getValue().equals(protoStream.serialization.getValue());
    }

    @Override
    public final int hashCode() {
        ProtoStream protoStream = this.key;
        return Objects.hash(protoStream.serialization.getPrefixType(), protoStream.serialization.getTypeUrl(), protoStream.serialization.getValue());
    }

    @Override
    public final String toString() {
        String str;
        ProtoStream protoStream = this.key;
        String typeUrl = protoStream.serialization.getTypeUrl();
        // Ordinals 1 to 4 each pick their own label, and every other ordinal, 0 included, gets the
        // fallback label.
        int ordinal = protoStream.serialization.getPrefixType().ordinal();
        if (ordinal == 1) {
            str = StringDecoder.decode(-899610964916277L);
        } else if (ordinal != 2) {
            str = ordinal != 3 ? ordinal != 4 ? StringDecoder.decode(-899898727725109L) : StringDecoder.decode(-899529360537653L) : StringDecoder.decode(-899563720276021L);
        } else {
            str = StringDecoder.decode(-899580900145205L);
        }
        // The type URL is the first format argument and the label the second.
        Object[] objArr = new Object[2];
        objArr[0] = typeUrl;
        objArr[1] = str;
        return String.format(StringDecoder.decode(-899933087463477L), objArr);
    }
}
