package unnamed;

import java.util.Iterator;

/** A sequence of items, read through the iterator it hands out. */
public interface ItemSequence {
    Iterator iterator();
}
