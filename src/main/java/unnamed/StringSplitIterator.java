package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the ranges of the input between delimiter matches: each item is an ApiVersion2 from the
 * end of the previous match to just before the next one, and the last runs to the end of the
 * input. A positive length caps the number of ranges; the last one then takes the rest.
 */
public final class StringSplitIterator implements Iterator {
    private final PagedIterable sequence;
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private ApiVersion2 nextItem;
    private int counter;

    public StringSplitIterator(PagedIterable sequence) {
        this.sequence = sequence;
        int start = Math.min(Math.max(sequence.offset, 0), sequence.name.length());
        this.currentStartIndex = start;
        this.nextSearchIndex = start;
    }

    private void calcNext() {
        String input = sequence.name;
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        int limit = sequence.length;
        if ((limit > 0 && ++counter >= limit) || nextSearchIndex > input.length()) {
            nextItem = new ApiVersion2(currentStartIndex, input.length() - 1, 1);
            nextSearchIndex = -1;
        } else {
            IndexMatch match = (IndexMatch) sequence.source.invoke(input, Integer.valueOf(nextSearchIndex));
            if (match == null) {
                nextItem = new ApiVersion2(currentStartIndex, input.length() - 1, 1);
                nextSearchIndex = -1;
            } else {
                int index = (Integer) match.index;
                int length = (Integer) match.value;
                nextItem = new ApiVersion2(currentStartIndex, index - 1, 1);
                currentStartIndex = index + length;
                // An empty match moves the search on by one so it cannot repeat forever.
                nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        ApiVersion2 result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
