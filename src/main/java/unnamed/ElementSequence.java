package unnamed;

import java.util.Iterator;

/**
 * A sequence of elements, read through an iterator.
 */
public interface ElementSequence {
    Iterator iterator();
}
