/*
 * Iterator that yields each map entry's value; elements that are not Map.Entry fail the cast.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryValueIterator extends TransformingIterator {
   public EntryValueIterator(Iterator iterator) {
      super(iterator);
   }

   @Override
   public final Object transform(Object entry) {
      return ((Map.Entry)entry).getValue();
   }
}
