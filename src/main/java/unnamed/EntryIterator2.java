package unnamed;

import java.util.Iterator;

/**
 * Walks the entries of an IteratorMap from start to end: kind 0 forwards along next, any other
 * kind backwards along prev. Entries removed meanwhile are stepped over.
 */
public final class EntryIterator2 implements Iterator, EntryRemovalListener {
    public Entry next;
    public Entry end;
    public final int kind;

    public EntryIterator2(Entry start, Entry end, int kind) {
        this.next = start;
        this.end = end;
        this.kind = kind;
    }

    private Entry forward(Entry entry) {
        return this.kind == 0 ? entry.next : entry.prev;
    }

    private Entry backward(Entry entry) {
        return this.kind == 0 ? entry.prev : entry.next;
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public Object next() {
        Entry result = this.next;
        this.next = result == this.end || this.end == null ? null : forward(result);
        return result;
    }

    @Override
    public void onEvent(Entry entry) {
        if (this.end == entry && entry == this.next) {
            this.next = null;
            this.end = null;
        }
        if (this.end == entry) {
            this.end = backward(this.end);
        }
        if (this.next == entry) {
            this.next = this.next == this.end || this.end == null ? null : forward(this.next);
        }
    }
}
