/*
 * Wraps a Metadata and delegates equality and hashing to it, so two holders are equal when their
 * metadata are equal.
 */
package unnamed;

public final class MetadataHolder {
    public final Metadata metadata;

    static {
        new DatabaseTask().build();
        Integer.toString(0, 36);
    }

    public MetadataHolder(Metadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null metadata field makes equals and hashCode throw NullPointerException.
        return (obj instanceof MetadataHolder) && this.metadata.equals(((MetadataHolder) obj).metadata);
    }

    @Override
    public int hashCode() {
        return this.metadata.hashCode();
    }
}
