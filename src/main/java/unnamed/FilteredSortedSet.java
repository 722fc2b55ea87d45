/*
 * Sorted view over a backing SortedSet that shows only the elements the filter accepts. Range
 * views wrap the matching range of the backing set with the same filter, so filtering stays lazy;
 * first scans forward from the start, and last walks backward through ever smaller head sets.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
  /**
   * The set must be a SortedSet, since every sorted method casts it and fails with
   * ClassCastException otherwise.
   */
  public FilteredSortedSet(Set set, ElementFilter predicate) {
    super(set, predicate);
  }

  @Override
  public final Comparator comparator() {
    return ((SortedSet) unfiltered).comparator();
  }

  @Override
  public final SortedSet subSet(Object fromElement, Object toElement) {
    return new FilteredSortedSet(
        ((SortedSet) unfiltered).subSet(fromElement, toElement), predicate);
  }

  @Override
  public final SortedSet headSet(Object toElement) {
    return new FilteredSortedSet(((SortedSet) unfiltered).headSet(toElement), predicate);
  }

  @Override
  public final SortedSet tailSet(Object fromElement) {
    return new FilteredSortedSet(((SortedSet) unfiltered).tailSet(fromElement), predicate);
  }

  @Override
  public final Object first() {
    Iterator iterator = unfiltered.iterator();
    // These getClass calls serve as null checks, throwing NullPointerException for a null iterator
    // or filter before the scan starts.
    iterator.getClass();
    ElementFilter predicate = this.predicate;
    predicate.getClass();
    while (iterator.hasNext()) {
      Object last = iterator.next();
      if (predicate.accepts(last)) {
        return last;
      }
    }
    throw new NoSuchElementException();
  }

  @Override
  public final Object last() {
    SortedSet parent = (SortedSet) unfiltered;
    // Each pass tests the greatest remaining element and, if rejected, retries in the head set
    // strictly below it; e.g. for {1,2,3} accepting only 1, 3 and then 2 are rejected and 1 is
    // returned. When nothing matches, last on the empty head set throws NoSuchElementException.
    while (true) {
      Object currentLast = parent.last();
      if (predicate.accepts(currentLast)) {
        return currentLast;
      }
      parent = parent.headSet(currentLast);
    }
  }
}
