package unnamed;

/** A point on a time source that can be ordered against other points of the same source. */
public interface Measure extends Comparable {
}
