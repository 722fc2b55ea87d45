package unnamed;

import java.util.NoSuchElementException;

/**
 * Yields the pieces of sequence between separators. nextBoundary gives where the next separator
 * starts at or after an index (-1 for none) and mapIndex where the piece after it starts.
 * position is the start of the next piece, -1 once all are given.
 */
public abstract class SplitIterator extends FilterIteratorBase {
    public final CharSequence sequence;
    private String nextPiece;

    public SplitIterator(CharSequence sequence) {
        super(0);
        this.sequence = sequence;
    }

    public abstract int nextBoundary(int start);

    public abstract int mapIndex(int separatorStart);

    @Override
    public final boolean hasNext() {
        if (this.nextPiece == null && this.position != -1) {
            int start = this.position;
            int end = nextBoundary(start);
            if (end == -1) {
                end = this.sequence.length();
                this.position = -1;
            } else {
                this.position = mapIndex(end);
            }
            this.nextPiece = this.sequence.subSequence(start, end).toString();
        }
        return this.nextPiece != null;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String piece = this.nextPiece;
        this.nextPiece = null;
        return piece;
    }
}
