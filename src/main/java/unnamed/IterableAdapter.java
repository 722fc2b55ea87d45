/*
 * Presents one of three sources as an ItemSequence, picked by kind. 0 treats the source as an
 * Iterable, 1 reads a BufferedReader line by line through LineIterator, and any other value
 * returns the stored Iterator itself on every call.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class IterableAdapter implements ItemSequence {
    public final int kind;
    public final Object source;

    public IterableAdapter(Object wrapped, int variant) {
        this.kind = variant;
        this.source = wrapped;
    }

    public IterableAdapter(BufferedReader bf) {
        this.kind = 1;
        StringDecoder.decode(-5002747841607733L);
        this.source = bf;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            case 1:
                // LineIterator gets the adapter itself and reads the reader through it, so each
                // iterator call shares the same reader position.
                return new LineIterator(this);
            default:
                return (Iterator) this.source;
        }
    }
}
