/*
 * Immutable key made of an int index and a nullable tag, with equality, hashing and text form over
 * both fields.
 */
package unnamed;

public final class PageKey {
    public final int index;
    public final String tag;

    public PageKey(int index, String tag) {
        this.index = index;
        this.tag = tag;
    }

    /**
     * Equal only to another PageKey with the same index and an equal tag; two null tags count as
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PageKey) {
            PageKey pageKey = (PageKey) obj;
            int pageKeyIndex = pageKey.index;
            if (this.index == pageKeyIndex) {
                String pageKeyTag = pageKey.tag;
                return this.tag == null ? pageKeyTag == null : this.tag.equals(pageKeyTag);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null tag adds 0. For index 0 and a null tag, 1000003 * 1000003 overflows and wraps to
        // -721379959.
        return (this.tag == null ? 0 : this.tag.hashCode()) ^ ((this.index ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        // Text is decoded fixed pieces around the index and tag.
        String d = StringDecoder.decode(-1062798247327797L);
        StringBuilder sb = new StringBuilder(d);
        StringHelpers.appendIntThenText(sb, this.index, -1062935686281269L);
        sb.append(this.tag);
        sb.append(StringDecoder.decode(-1061355138316341L));
        return sb.toString();
    }
}
