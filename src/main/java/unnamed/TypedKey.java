/*
 * Key made of a kind and a name. equals compares kind by identity and name by value, and hashCode
 * combines both. A null name breaks equals, and a null kind or name breaks hashCode.
 */
package unnamed;

public final class TypedKey {
    public ServiceRecord kind;
    public String name;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedKey)) {
            return false;
        }
        TypedKey typedKey = (TypedKey) obj;
        if (this.kind != typedKey.kind) {
            return false;
        }
        return this.name.equals(typedKey.name);
    }

    @Override
    public final int hashCode() {
        return kind.hashCode() + this.name.hashCode() * 31;
    }
}
