/*
 * Splits a sequence in steps of 4000 characters and maps each index to itself.
 */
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
     * For a length of 9000 starting from 0, this yields 4000, then 8000, then -1.
     */
    @Override
    public final int nextBoundary(int start) {
        int next = start + 4000;
        if (next < this.sequence.length()) {
            return next;
        }
        return -1;
    }
}
