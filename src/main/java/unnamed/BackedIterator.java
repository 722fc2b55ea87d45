package unnamed;

public abstract class BackedIterator {
}
