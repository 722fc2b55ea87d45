/*
 * Wraps a ListIterator so that values read through it pass through the owning list's transformer,
 * and rejects add and set. mode selects how the list is cast: 0 treats it as a TransformedList,
 * any other value as a DelegatingList. Index queries and hasPrevious go straight to the wrapped
 * iterator.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends IteratorWrapper implements ListIterator {

   public final int mode;
   public final AbstractList list;


   public MappingListIterator(AbstractList list, ListIterator iter, int mode) {
      super(iter);
      this.mode = mode;
      this.list = list;
   }

   @Override
   public final Object mapValue(Object value) {
      Object mapped;
      switch(this.mode) {
      // A list whose type doesn't match its mode throws ClassCastException on the first mapped
      // read.
      case 0:
         mapped = ((TransformedList)this.list).transformer.apply(value);
         break;
      default:
         mapped = ((DelegatingList)this.list).transformer.apply(value);
      }

      return mapped;
   }

   public final void add(Object value) {
      throw new UnsupportedOperationException();
   }

   public final boolean hasPrevious() {
      return ((ListIterator)this.iterator).hasPrevious();
   }

   public final int nextIndex() {
      return ((ListIterator)this.iterator).nextIndex();
   }

   public final Object previous() {
      return this.mapValue(((ListIterator)this.iterator).previous());
   }

   public final int previousIndex() {
      return ((ListIterator)this.iterator).previousIndex();
   }

   public final void set(Object value) {
      throw new UnsupportedOperationException();
   }
}
