/*
 * Value object that pairs an int size with a Label mode, and counts as present unless the mode is
 * Label.FOOTER. equals compares only size and mode, while hashCode and toString also include the
 * constants 12 and 16.
 */
package unnamed;

import java.util.Objects;

public final class ConstrainedValue extends BaseRange {
    public final Label mode;
    public final int size;

    public ConstrainedValue(int n, Label label) {
        this.size = n;
        this.mode = label;
    }

    @Override
    public final boolean isPresent() {
        return this.mode != Label.FOOTER;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ConstrainedValue)) {
            return false;
        }
        ConstrainedValue other = (ConstrainedValue)object;
        return other.size == this.size && other.mode == this.mode;
    }

    @Override
    public final int hashCode() {
        // Including the class and the two constants changes the hash number, but instances with
        // equal size and mode still hash alike, as equals requires.
        return Objects.hash(ConstrainedValue.class, this.size, 12, 16, this.mode);
    }

    @Override
    public final String toString() {
        String string = String.valueOf((Object)this.mode);
        StringBuilder stringBuilder = new StringBuilder();
        StringHelpers.appendString(-1102904651937845L, stringBuilder, string);
        StringHelpers.appendInt(-1103029205989429L, stringBuilder, 12);
        StringHelpers.appendInt(-1103042090891317L, stringBuilder, 16);
        return stringBuilder.append(StringDecoder.decode(-1103639091345461L)).append(this.size).append(StringDecoder.decode(-1103707810822197L)).toString();
    }
}
