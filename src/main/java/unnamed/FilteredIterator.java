/*
 * Iterator that yields only the elements of a source iterator that pass a filter, either
 * membership in a FilterSource's filter set or a Predicate. A small state field drives it: 2 means
 * the next match has not been searched for, 1 means a match is buffered, 3 means exhausted, and 4
 * means a search is in progress. hasNext searches and buffers a match, and next hands it out and
 * resets the state so the following hasNext searches again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.Predicate;

public final class FilteredIterator extends FilterIteratorBase {
   public Object nextValue;
   /**
    * Starts at 2 so the first hasNext runs a search.
    */
   public int state = 2;
   /**
    * 1 filters by the FilterSource's set, 0 by the Predicate.
    */
   public int mode;
   public Object source;
   public Iterator iterator;

   public FilteredIterator() {
      super(0);
   }

   public FilteredIterator(FilterSource filterSource) {
      this();
      this.mode = 1;
      this.source = filterSource;
      this.iterator = ((ObjectSet)filterSource.set).iterator();
   }

   public FilteredIterator(Iterator iterator, Predicate predicate) {
      this();
      this.mode = 0;
      this.iterator = iterator;
      this.source = predicate;
   }

   @Override
   public final boolean hasNext() {
      int current = this.state;
      if (current == 4) {
         throw new IllegalStateException();
      } else {
         // Cases: 0 throws a NullPointerException, 1 returns true, 3 returns false, and 2
         // searches; 4 was rejected above.
         int step = current - 1;
         if (current != 0) {
            if (step != 0) {
               if (step == 2) {
                  return false;
               } else {
                  // Marks the search as running so a call to hasNext from inside the filter or
                  // predicate throws IllegalStateException instead of recursing.
                  this.state = 4;
                  Object found = null;
                  if (this.mode != 0) {
                     while(true) {
                        if (!this.iterator.hasNext()) {
                           this.state = 3;
                           break;
                        }

                        Set filter = (ObjectSet)((FilterSource)this.source).filter;
                        Object candidate = this.iterator.next();
                        if (filter.contains(candidate)) {
                           found = candidate;
                           break;
                        }
                     }
                  } else {
                     while(true) {
                        if (!this.iterator.hasNext()) {
                           this.state = 3;
                           break;
                        }

                        Object candidate = this.iterator.next();
                        if (((Predicate)this.source).test(candidate)) {
                           found = candidate;
                           break;
                        }
                     }
                  }

                  this.nextValue = found;

                  // A null element can be a real match, so the state, not the value, tells whether
                  // one was found.
                  if (this.state != 3) {
                     this.state = 1;
                     return true;
                  } else {
                     return false;
                  }
               }
            } else {
               return true;
            }
         } else {
            throw null;
         }
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Resetting to 2 makes the next hasNext search again, and clearing the buffer drops the
         // reference to the returned element.
         this.state = 2;
         Object value = this.nextValue;
         this.nextValue = null;
         return value;
      } else {
         throw new NoSuchElementException();
      }
   }
}
