/*
 * Immutable key for a viewability entry, built from a binder token, tag, index, ratio, level and
 * label. equals and hashCode both use all six fields, so equal keys hash alike and the type can
 * key a map or set. toString prints every field between separator strings.
 */
package unnamed;

import android.os.IBinder;

public final class ViewabilityKey {
    public final IBinder token;
    public final String tag;
    public final int index;
    public final float ratio;
    public final int level;
    public final String label;

    /**
     * token has to be non-null, since equals, hashCode and toString call it directly; tag and
     * label may be null.
     */
    public ViewabilityKey(IBinder token, String tag, int index, float ratio, int level, String label) {
        this.token = token;
        this.tag = tag;
        this.index = index;
        this.ratio = ratio;
        this.level = level;
        this.label = label;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ViewabilityKey) {
            ViewabilityKey viewabilityKey = (ViewabilityKey) object;
            IBinder token = viewabilityKey.token;
            if (this.token.equals(token)) {
                String otherTag = viewabilityKey.tag;
                String tag = this.tag;
                // The ratio is compared by bit pattern, so NaN matches NaN while 0.0f and -0.0f
                // differ; hashCode uses the same bits to stay consistent.
                if ((tag == null ? otherTag == null : tag.equals(otherTag)) && this.index == viewabilityKey.index
                        && Float.floatToIntBits(this.ratio) == Float.floatToIntBits(viewabilityKey.ratio)
                        && this.level == viewabilityKey.level) {
                    String otherLabel = viewabilityKey.label;
                    String label = this.label;
                    if (label == null ? otherLabel == null : label.equals(otherLabel)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running value by multiply then XOR, with 0 standing for a
        // null tag or label; overflow wraps in int arithmetic.
        int tokenValue = this.token.hashCode() ^ 0xf4243;
        String tag = this.tag;
        int key = ((tokenValue * 1000003 ^ (tag == null ? 0 : tag.hashCode())) * 1000003 ^ this.index) * 1000003
                ^ Float.floatToIntBits(this.ratio);
        String label = this.label;
        int labelHash = label != null ? label.hashCode() : 0;
        return ((key * 1525764945 ^ this.level) * -721379959 ^ labelHash) * 1000003;
    }

    @Override
    public final String toString() {
        String str = this.token.toString();
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendString(-1063880579086389L, sb, str);
        sb.append(StringDecoder.decode(-1064048082810933L));
        StringHelpers.appendTextThenText(sb, this.tag, -1062437470074933L);
        StringHelpers.appendIntThenText(sb, this.index, -1062510484518965L);
        // The ratio is appended in StringBuilder's float form, so 0.5 prints as 0.5.
        sb.append(this.ratio);
        sb.append(StringDecoder.decode(-1062613563734069L));
        StringHelpers.appendIntThenText(sb, this.level, -1062347275761717L);
        return sb.append(this.label).append(StringDecoder.decode(-1063043060463669L)).toString();
    }
}
