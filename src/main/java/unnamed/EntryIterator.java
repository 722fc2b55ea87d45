/*
 * Walks a SmallSortedMap's entries in two parts. First come all entries of its
 * descendingOverflowEntries map, then entryList from its last element down to index 0. pos starts
 * at the list size and is decremented before each read.
 */
package unnamed;

import java.util.Iterator;

public final class EntryIterator implements Iterator {
  public int pos;
  public Iterator overflowEntriesIterator;
  public final SmallSortedMap owner;

  public EntryIterator(SmallSortedMap map) {
    this.owner = map;
    this.pos = map.entryList.size();
  }

  @Override
  public final boolean hasNext() {
    return (pos > 0 && pos <= owner.entryList.size()) || getOverflowEntriesIterator().hasNext();
  }

  @Override
  public final Object next() {
    if (getOverflowEntriesIterator().hasNext()) {
      return getOverflowEntriesIterator().next();
    }
    return owner.entryList.get(--pos);
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  /**
   * The overflow iterator is created on first use and then reused.
   */
  public final Iterator getOverflowEntriesIterator() {
    if (overflowEntriesIterator == null) {
      overflowEntriesIterator = owner.descendingOverflowEntries.entrySet().iterator();
    }
    return overflowEntriesIterator;
  }

}
