/*
 * An immutable pair of nullable strings with value equality. Two pairs are equal when each part is
 * equal or both are null.
 */
package unnamed;

public final class StringPair2 {
    public final String first;
    public final String second;

    public StringPair2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringPair2)) {
            return false;
        }
        StringPair2 other = (StringPair2) obj;
        String str = this.first;
        // A null first part matches only a null first part; the second part is then compared the
        // same way.
        if (str == null ? other.first != null : !str.equals(other.first)) {
            return false;
        }
        String str2 = this.second;
        return str2 == null ? other.second == null : str2.equals(other.second);
    }

    @Override
    public final int hashCode() {
        String str = this.first;
        int i = 0;
        // The first part's hash, or 0 for null, is XORed with 1000003 and multiplied by it, then
        // XORed with the second part's hash. The int arithmetic wraps on overflow.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.second;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-1063609996146741L));
        StringHelpers.appendTextThenText(sb, this.first, -1063244923926581L);
        // A null second part is appended as the text null.
        return sb.append(this.second).append(StringDecoder.decode(-1063283578632245L)).toString();
    }
}
