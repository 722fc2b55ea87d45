/*
 * Iterates an IndexedCollection by position, reading each element with getEntry(position, offset),
 * and supports removing the last returned element. end is fixed at construction and only shrinks
 * on remove, so elements added later are not visited.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexIterator implements Iterator {

   public final IndexedCollection collection;
   public int position;
   public int end;
   public boolean canRemove;
   public final int offset;


   public IndexIterator(IndexedCollection collection, int offset) {
      this.collection = collection;
      this.canRemove = false;
      this.offset = offset;
      this.end = collection.size();
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.end;
   }

   @Override
   public final Object next() {
      if(!this.hasNext()) {
         throw new NoSuchElementException();
      }
      Object element = this.collection.getEntry(this.position, this.offset);
      this.position++;
      this.canRemove = true;
      return element;
   }

   @Override
   public final void remove() {
      if(!this.canRemove) {
         throw new IllegalStateException();
      }
      // Stepping position back makes the following next() read the same index again after the
      // removal; canRemove is cleared, so a second remove() needs another next() first.
      int index = --this.position;
      this.end--;
      this.canRemove = false;
      this.collection.removeAt(index);
   }
}
