package unnamed;

public abstract class AbstractByteIterator {
}
