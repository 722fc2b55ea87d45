package unnamed;

import java.util.Comparator;

/** Base of the comparators here: an ordering of objects. */
public abstract class ComparatorBase implements Comparator {
}
