package unnamed;

public interface ElementSequence {
}
