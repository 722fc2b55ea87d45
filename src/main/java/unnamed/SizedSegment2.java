package unnamed;

import java.util.Objects;

public final class SizedSegment2 extends ChannelState {
    public final int kind;
    public final int rawLength;
    public final SegmentVariant variant;
    public final Category flags;

    public SizedSegment2(int i, int i2, SegmentVariant segmentVariant, Category category) {
        this.kind = i;
        this.rawLength = i2;
        this.variant = segmentVariant;
        this.flags = category;
    }

    @Override // unnamed.ChannelState
    public final boolean hasVariant() {
        return this.variant != SegmentVariant.NONE;
    }

    /**
     * NONE returns rawLength. VARIANT_B, C and D add 5, so a rawLength of 16 gives 21. Any other
     * variant throws, and so does equals on such a value.
     */
    public final int effectiveLength() {
        SegmentVariant segmentVariant = SegmentVariant.NONE;
        int i = this.rawLength;
        SegmentVariant segmentVariant2 = this.variant;
        if (segmentVariant2 == segmentVariant) {
            return i;
        }
        if (segmentVariant2 == SegmentVariant.VARIANT_B || segmentVariant2 == SegmentVariant.VARIANT_C || segmentVariant2 == SegmentVariant.VARIANT_D) {
            return i + 5;
        }
        throw new IllegalStateException(StringDecoder.decode(-879742446204981L));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SizedSegment2)) {
            return false;
        }
        SizedSegment2 sizedSegment2 = (SizedSegment2) obj;
        // Matching variants make equal effectiveLength imply equal rawLength, so this stays
        // consistent with hashCode, which hashes rawLength.
        return sizedSegment2.kind == this.kind && sizedSegment2.effectiveLength() == effectiveLength() && sizedSegment2.variant == this.variant && sizedSegment2.flags == this.flags;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(SizedSegment2.class, Integer.valueOf(this.kind), Integer.valueOf(this.rawLength), this.variant, this.flags);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.variant);
        String valueOf2 = String.valueOf(this.flags);
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendString(-879811165681717L, sb, valueOf);
        StringHelpers.appendString(-880476885612597L, sb, valueOf2);
        sb.append(StringDecoder.decode(-880532720187445L));
        StringHelpers.appendIntThenText(sb, this.rawLength, -880545605089333L);
        return sb.append(this.kind).append(StringDecoder.decode(-880618619533365L)).toString();
    }
}
