/*
 * Immutable pairing of a key with a Transform, compared by value.
 */
package unnamed;

public final class KeyedPair {
    public final Object key;
    public final Transform value;

    public KeyedPair(Object key, Transform value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof KeyedPair)) {
            return false;
        }
        KeyedPair keyedPair = (KeyedPair) obj;
        if (!ParcelUtils.equalsNullable(this.key, keyedPair.key) || !ParcelUtils.equalsNullable(this.value, keyedPair.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.key;
        int hashCode = obj == null ? 0 : obj.hashCode();
        // A null key hashes as 0 but a null value throws NullPointerException; e.g. key hash 2 and
        // value hash 5 give 2*31+5=67.
        return this.value.hashCode() + (hashCode * 31);
    }

    @Override
    public String toString() {
        return StringDecoder.decode(-3984020253702197L) + this.key + StringDecoder.decode(-3983616526776373L) + this.value + ")";
    }
}
