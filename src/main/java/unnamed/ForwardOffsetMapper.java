package unnamed;

public final class ForwardOffsetMapper extends SplitIterator {
    public ForwardOffsetMapper(CharSequence charSequence) {
        super(charSequence);
    }

    @Override
    public final int mapIndex(int i) {
        return i;
    }

    /**
     * Steps 4000 chars at a time; with length 9000, the sequence is 0, 4000, 8000, then -1.
     */
    @Override
    public final int nextBoundary(int i) {
        int i2 = i + 4000;
        if (i2 < this.sequence.length()) {
            return i2;
        }
        return -1;
    }
}
