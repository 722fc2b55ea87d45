/*
 * Immutable pair of nullable strings with value equality and a matching hash.
 */
package unnamed;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof StringPair) {
            StringPair pair = (StringPair) other;
            // A null matches only a null; other values compare with String.equals.
            boolean firstEq = this.first == null ? pair.first == null : first.equals(pair.first);
            boolean secondEq = this.second == null ? pair.second == null : second.equals(pair.second);
            if (firstEq && secondEq) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first == null ? 0 : first.hashCode();
        // Example: first null gives 0, then (0 ^ 1000003) * 1000003, XORed with the second hash;
        // because only the first is multiplied, swapping the strings usually changes the hash.
        hashCode = (hashCode ^ 1000003) * 1000003;
        return hashCode ^ (this.second == null ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-1061363728250933L));
        BuilderUtils.appendWithSuffix(sb, first, -1061544116877365L);
        return sb.append(second).append(StringDecoder.decode(-1061033015769141L)).toString();
    }
}
